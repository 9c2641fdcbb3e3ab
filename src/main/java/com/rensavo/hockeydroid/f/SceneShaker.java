package com.rensavo.hockeydroid.f;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;

/**
 * This handler shakes the parent scene until the animation is complete.
 */
class SceneShaker implements ITimerCallback {
	private final Scene scene;
	
	int remaining;
	
	SceneShaker(final Scene scene) {
		this.scene = scene;
		this.remaining = 20;
	}

	@Override
	public void onTimePassed(final TimerHandler pTimerHandler) {
		// The range shrinks from 20 px toward 0; offsets are only ever positive.
		scene.setPosition((float) (Math.random() * remaining),
				(float) (Math.random() * remaining));
		remaining--;
		// The last step puts the scene back at the origin and takes the timer off the scene.
		if (remaining == 0) {
			pTimerHandler.setAutoReset(false);
			scene.setPosition(0, 0);
			scene.unregisterUpdateHandler(pTimerHandler);
		}
	}
}
