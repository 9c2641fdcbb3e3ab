/*
 * Timer callback behind Mallet.startBlink. Each tick switches the owner sprite between additive
 * and normal blending. After 21 fast or 15 slow steps it turns off auto-reset and calls stopBlink,
 * which restores normal blending.
 */
package com.rensavo.hockeydroid.table.mallet;

import android.opengl.GLES20;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class BlinkCallback implements ITimerCallback{
	int step;
	int maxSteps;
	private final boolean fast;
	float delay;
	
	final Mallet owner;
	
	BlinkCallback (Mallet owner, boolean fast, float interval) {
		this.owner = owner;
		this.fast = fast;
		step = 0;
		if (fast) maxSteps = 21;
		else maxSteps = 15;
		delay = interval;
	}

	@Override
	public void onTimePassed(final TimerHandler pTimerHandler) {
		if (step == maxSteps) {
			pTimerHandler.setAutoReset(false);
			owner.stopBlink();
		}
		else {
			// alternate between additive and normal blending to make the sprite flash
			owner.sprite.setBlendFunction(GLES20.GL_SRC_ALPHA, (step % 2 == 0) ? GLES20.GL_ONE : GLES20.GL_ONE_MINUS_SRC_ALPHA);
			if (fast) {
				// Fast mode divides the delay by 1.5 on even steps (1, 0.667, 0.444 and so on) and
				// holds it at 0.02 once it drops below that.
				if (delay < 0.02f) delay = 0.02f;
				else if (step % 2 == 0)
					delay /= 1.5;
				pTimerHandler.setTimerSeconds(delay);
			}
			step++;
		}
	}
}
