/*
 * One-shot timer callback that strips the entity modifiers and update handlers from a sprite;
 * Effects.clearAfter schedules it.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;

class ClearModifiersCallback implements ITimerCallback {
	private final Sprite sprite;

	ClearModifiersCallback(Sprite sprite) {
		this.sprite = sprite;
	}

	@Override
	public void onTimePassed(TimerHandler pHandler) {
		sprite.clearEntityModifiers();
		sprite.clearUpdateHandlers();
	}
}
