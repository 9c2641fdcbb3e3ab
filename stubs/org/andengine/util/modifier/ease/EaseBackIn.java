// Stand-in for AndEngine's EaseBackIn: the engine's easing formula; nothing left out.
package org.andengine.util.modifier.ease;

/**
 * Pulls back a little before going.
 */
public class EaseBackIn implements IEaseFunction {

	/** How far it pulls back. */
	static final float OVERSHOOT = 1.70158f;

	private static final EaseBackIn INSTANCE = new EaseBackIn();

	private EaseBackIn() {
	}

	public static EaseBackIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		return getValue(pSecondsElapsed / pDuration);
	}

	public static float getValue(float pPercentage) {
		return pPercentage * pPercentage * ((OVERSHOOT + 1) * pPercentage - OVERSHOOT);
	}
}
