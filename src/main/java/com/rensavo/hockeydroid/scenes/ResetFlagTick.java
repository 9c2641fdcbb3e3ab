/*
 * Fires one second after an accepted score tap and clears ResultMenu.busy so that the next tap is
 * accepted.
 */
package com.rensavo.hockeydroid.scenes;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class ResetFlagTick implements ITimerCallback {
	final ResultMenu owner;

	ResetFlagTick(ResultMenu owner) {
		this.owner = owner;
	}

	@Override
	public void onTimePassed(final TimerHandler pTimerHandler) {
		owner.busy = false;
	}
}
