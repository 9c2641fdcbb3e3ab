/*
 * Timer callback for the shrinking blink. Each tick flips the blending and recomputes its own
 * period from how much of the duration is left, and the callback stops the timer once the summed
 * periods reach the duration.
 */
package com.rensavo.hockeydroid.fx.effect;

import android.opengl.GLES20;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class BlinkToggleCallback implements ITimerCallback {
	final BlinkEffect owner;
	float elapsed;
	boolean visible;

	BlinkToggleCallback(BlinkEffect owner) {
		this.owner = owner;
		// The first tick arrives after one interval, so elapsed starts there. Visible starts
		// false, so the first tick uses additive blending.
		elapsed = owner.interval;
	}


	@Override
	public void onTimePassed(TimerHandler pHandler) {

		owner.sprite.setBlendFunction(GLES20.GL_SRC_ALPHA, visible ? GLES20.GL_ONE_MINUS_SRC_ALPHA : GLES20.GL_ONE);
		float progress = (owner.duration - elapsed) / owner.duration;
		// The period slides linearly from interval down toward DEFAULT_STEP. With a duration of 2
		// and an interval of 0.5, elapsed 0.5 gives progress 0.75 and a period of 0.48*0.75+0.02 =
		// 0.38, after which elapsed is 0.88.
		float newInterval = (owner.interval - Effects.DEFAULT_STEP) * progress + Effects.DEFAULT_STEP;
		pHandler.setTimerSeconds(newInterval);
		elapsed += newInterval;

		visible = !visible;

		// blinking over
		if(elapsed >= owner.duration){
			// Normal blending is put back whichever phase the blink ended on.
			owner.sprite.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			pHandler.setAutoReset(false);
		}
	}
}
