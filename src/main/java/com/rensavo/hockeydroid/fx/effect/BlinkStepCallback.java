/*
 * Timer callback for the fixed-step blink: each tick switches the sprite between additive and
 * normal alpha blending, and the last tick restores normal blending.
 */
package com.rensavo.hockeydroid.fx.effect;

import android.opengl.GLES20;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class BlinkStepCallback implements ITimerCallback {
	final BlinkEffect owner;
	int step;
	int totalSteps;

	BlinkStepCallback(BlinkEffect owner) {
		this.owner = owner;
		step = 0;
		// The step count is truncated, e.g. a duration of 2 and an interval of 0.5 give 4. Steps 0
		// through 4 all run, so the timer fires five times.
		totalSteps = (int) (owner.duration / owner.interval);
	}


	@Override
	public void onTimePassed(TimerHandler pHandler) {

		// Even steps use GL_ONE as the destination factor, which is additive. Odd steps use the
		// usual one-minus-source-alpha.
		owner.sprite.setBlendFunction(GLES20.GL_SRC_ALPHA, step % 2 == 0 ? GLES20.GL_ONE : GLES20.GL_ONE_MINUS_SRC_ALPHA);

		// On the last step, auto reset is turned off and normal alpha blending is restored.
		if(step == totalSteps){
			pHandler.setAutoReset(false);
			owner.sprite.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		}

		++step;
	}
}
