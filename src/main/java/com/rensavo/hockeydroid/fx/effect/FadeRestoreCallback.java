/*
 * One-shot timer callback that ends a fade blink: it removes the given loop modifier from the
 * sprite and sets the alpha back to the saved value.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.LoopEntityModifier;

class FadeRestoreCallback implements ITimerCallback {

	final FadeBlinkEffect owner;
	private final LoopEntityModifier modifier;

	FadeRestoreCallback(FadeBlinkEffect owner, LoopEntityModifier lm) {
		this.owner = owner;
		this.modifier = lm;
	}

	@Override
	public void onTimePassed(TimerHandler pHandler) {
		// Removing the loop first keeps it from overwriting the restored alpha on its next update.
		owner.sprite.unregisterEntityModifier(modifier);
		owner.sprite.setAlpha(owner.originalAlpha);
	}
}
