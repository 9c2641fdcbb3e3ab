// Stand-in for AndEngine's EaseSineInOut: the engine's easing formula; nothing left out.
package org.andengine.util.modifier.ease;

/**
 * Speeds up, then slows down, along a half sine.
 */
public class EaseSineInOut implements IEaseFunction {

	private static final EaseSineInOut INSTANCE = new EaseSineInOut();

	private EaseSineInOut() {
	}

	public static EaseSineInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		return getValue(pSecondsElapsed / pDuration);
	}

	public static float getValue(float pPercentage) {
		return -0.5f * ((float) Math.cos(pPercentage * Math.PI) - 1);
	}
}
