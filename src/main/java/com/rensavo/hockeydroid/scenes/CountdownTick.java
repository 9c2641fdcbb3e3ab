/*
 * Repeating callback registered by CountdownScene.show. While the count is above zero it lowers it
 * and shows that tile back at the rest position, undoing the slide-out; at zero it stops repeating
 * and removes the overlay.
 */
package com.rensavo.hockeydroid.scenes;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class CountdownTick implements ITimerCallback {
	final CountdownScene owner;

	CountdownTick(CountdownScene owner) {
		this.owner = owner;
	}

	@Override
	public void onTimePassed(final TimerHandler pTimerHandler) {
		if (owner.countdown <= 0) {
			pTimerHandler.setAutoReset(false);
			owner.activity.scene.clearChildScene();
		} else {
			owner.countdown -= 1;
			owner.countdownSprite.setCurrentTileIndex(owner.countdown);
			owner.countdownSprite.setPosition(owner.spriteX, owner.spriteY);
		}
	}
}
