package com.rensavo.hockeydroid.fx.effect;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Timer callback that offsets the sprite by a random amount that grows smaller as remaining falls,
 * then stops.
 */
class ShakeStepCallback implements ITimerCallback {
	int remaining;
	final ShakeEffect owner;
	private final float originX;
	private final float originY;

	ShakeStepCallback(ShakeEffect owner, float baseX, float baseY) {
		this.owner = owner;
		originX = baseX;
		originY = baseY;
		this.remaining = owner.count;
	}

	@Override
	public void onTimePassed(TimerHandler pHandler) {
		// Each offset is a random value in [0, remaining) times amount, so it only pushes right
		// and down, and the spread narrows as remaining drops.
		owner.sprite.setPosition(originX + (float)(Math.random()*remaining) * owner.amount,originY + (float)(Math.random()*remaining) * owner.amount);
		--remaining;

		// A count of zero or less never reaches this test at zero, so the timer would not stop.
		// The last step puts the sprite back where it began and takes the timer off the scene.
		if(remaining == 0){
			pHandler.setAutoReset(false);
			owner.sprite.setPosition(originX, originY);
			owner.scene.unregisterUpdateHandler(pHandler);
			if(owner.finishListener != null) owner.finishListener.start();
		}
	}
}
