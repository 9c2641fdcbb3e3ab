// Stand-in for AndEngine's EaseBounceOut: the engine's easing formula; nothing left out.
package org.andengine.util.modifier.ease;

/**
 * Bounces to a stop at the end.
 */
public class EaseBounceOut implements IEaseFunction {

	private static final EaseBounceOut INSTANCE = new EaseBounceOut();

	private EaseBounceOut() {
	}

	public static EaseBounceOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		return getValue(pSecondsElapsed / pDuration);
	}

	public static float getValue(float pPercentage) {
		if (pPercentage < 1 / 2.75f) {
			return 7.5625f * pPercentage * pPercentage;
		} else if (pPercentage < 2 / 2.75f) {
			float t = pPercentage - 1.5f / 2.75f;
			return 7.5625f * t * t + 0.75f;
		} else if (pPercentage < 2.5f / 2.75f) {
			float t = pPercentage - 2.25f / 2.75f;
			return 7.5625f * t * t + 0.9375f;
		}
		float t = pPercentage - 2.625f / 2.75f;
		return 7.5625f * t * t + 0.984375f;
	}
}
