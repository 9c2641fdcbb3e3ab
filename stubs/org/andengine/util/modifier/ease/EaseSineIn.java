// Stand-in for AndEngine's EaseSineIn: the engine's easing formula; nothing left out.
package org.andengine.util.modifier.ease;

/**
 * Speeds up along a quarter sine.
 */
public class EaseSineIn implements IEaseFunction {

	private static final EaseSineIn INSTANCE = new EaseSineIn();

	private EaseSineIn() {
	}

	public static EaseSineIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		return getValue(pSecondsElapsed / pDuration);
	}

	public static float getValue(float pPercentage) {
		return 1 - (float) Math.cos(pPercentage * Math.PI / 2);
	}
}
