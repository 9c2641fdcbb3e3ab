package com.rensavo.hockeydroid.fx.effect;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Timer callback that sets the sprite's y to originY plus sin(angle) times amplitude on each tick.
 */
class WobbleCallback implements ITimerCallback {
	final WobbleEffect owner;
	float angle;

	WobbleCallback(WobbleEffect owner) {
		this.owner = owner;
		angle = 0;
	}

	@Override
	public void onTimePassed(TimerHandler pHandler) {
		// Math.sin takes radians, so the angle wraps at a full period of 2 pi.
		owner.sprite.setPosition(owner.originX, (float) (owner.originY + Math.sin(angle) * owner.amplitude));
		angle += owner.speed;
		if(angle >= 2 * Math.PI) angle -= 2 * Math.PI;
	}
}
