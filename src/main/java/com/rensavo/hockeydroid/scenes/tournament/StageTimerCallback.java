/*
 * Fires when a delayed bracket showing comes due: it pauses the game, shows the overlay if that is
 * enabled, then shows the bracket without update-modality.
 */
package com.rensavo.hockeydroid.scenes.tournament;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class StageTimerCallback implements ITimerCallback {

	final BracketScene owner;

	StageTimerCallback(BracketScene owner) {
		this.owner = owner;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		owner.activity.setPaused(true);
		if (owner.activity.overlayEnabled) {
			owner.activity.overlay.show();
		}
		owner.showMenuScene(false);
	}
	
}
