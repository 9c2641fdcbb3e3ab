// Stand-in for AndEngine's EaseBackInOut: the engine's easing formula; nothing left out.
package org.andengine.util.modifier.ease;

/**
 * Pulls back at the start and overshoots at the end.
 */
public class EaseBackInOut implements IEaseFunction {

	private static final EaseBackInOut INSTANCE = new EaseBackInOut();

	private EaseBackInOut() {
	}

	public static EaseBackInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		return getValue(pSecondsElapsed / pDuration);
	}

	public static float getValue(float pPercentage) {
		if (pPercentage < 0.5f) {
			return 0.5f * EaseBackIn.getValue(2 * pPercentage);
		}
		float t = 2 * pPercentage - 2;
		return 0.5f + 0.5f * (1 + t * t * ((EaseBackIn.OVERSHOOT + 1) * t + EaseBackIn.OVERSHOOT));
	}
}
