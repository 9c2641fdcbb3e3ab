/*
 * Fires once, 5 s after a scaled bonus activates, and starts its side's mallet blinking.
 */
package com.rensavo.hockeydroid.bonus.scale;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class ScaleTimerCallback implements ITimerCallback {
	final ScaledBonus owner;

	ScaleTimerCallback (ScaledBonus scaleBonus) {
		this.owner = scaleBonus;
	}

	@Override
	public void onTimePassed (TimerHandler pTimerHandler) {
		owner.side.startBlink(true);
	}
}
