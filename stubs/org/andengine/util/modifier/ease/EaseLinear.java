// Stand-in for AndEngine's EaseLinear: the engine's easing formula; nothing left out.
package org.andengine.util.modifier.ease;

/**
 * Constant speed.
 */
public class EaseLinear implements IEaseFunction {

	private static final EaseLinear INSTANCE = new EaseLinear();

	private EaseLinear() {
	}

	public static EaseLinear getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		return getValue(pSecondsElapsed / pDuration);
	}

	public static float getValue(float pPercentage) {
		return pPercentage;
	}
}
