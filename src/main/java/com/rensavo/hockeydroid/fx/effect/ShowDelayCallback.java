/*
 * Timer callback behind Effects.runAfter: when the delay elapses, it stops the timer from
 * repeating, makes the effect's entity visible and starts the effect.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class ShowDelayCallback implements ITimerCallback {
	private final Effect effect;

	ShowDelayCallback(Effect effect) {
		this.effect = effect;
	}

	@Override
	public void onTimePassed(TimerHandler pHandler) {
		pHandler.setAutoReset(false);
		effect.getEntity().setVisible(true);
		if(effect != null) effect.start();
	}
}
