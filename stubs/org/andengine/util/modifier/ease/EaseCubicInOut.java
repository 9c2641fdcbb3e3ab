// Stand-in for AndEngine's EaseCubicInOut: the engine's easing formula; nothing left out.
package org.andengine.util.modifier.ease;

/**
 * Speeds up, then slows down, along a cubic.
 */
public class EaseCubicInOut implements IEaseFunction {

	private static final EaseCubicInOut INSTANCE = new EaseCubicInOut();

	private EaseCubicInOut() {
	}

	public static EaseCubicInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		return getValue(pSecondsElapsed / pDuration);
	}

	public static float getValue(float pPercentage) {
		if (pPercentage < 0.5f) {
			float t = 2 * pPercentage;
			return 0.5f * t * t * t;
		}
		float t = 2 * pPercentage - 2;
		return 0.5f + 0.5f * (t * t * t + 1);
	}
}
