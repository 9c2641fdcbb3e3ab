// Stand-in for AndEngine's TimerHandler: calls back after its period, again and again while auto reset;
// setAutoReset(false) inside the callback makes that call the last one until reset(). No getters.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Calls its callback when the given seconds have passed.
 */
public class TimerHandler implements IUpdateHandler {

	private float timerSeconds;
	private float timerSecondsElapsed;
	private boolean autoReset;
	private boolean timerCallbackTriggered;
	private final ITimerCallback timerCallback;

	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
		timerSeconds = pTimerSeconds;
		autoReset = pAutoReset;
		timerCallback = pTimerCallback;
	}

	public void setAutoReset(boolean pAutoReset) {
		autoReset = pAutoReset;
	}

	public void setTimerSeconds(float pTimerSeconds) {
		timerSeconds = pTimerSeconds;
	}

	/**
	 * Counts the time; a repeating timer calls back once for every period passed.
	 */
	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (timerCallbackTriggered) {
			return;
		}
		timerSecondsElapsed += pSecondsElapsed;
		while (!timerCallbackTriggered && timerSecondsElapsed >= timerSeconds) {
			timerSecondsElapsed -= timerSeconds;
			timerCallback.onTimePassed(this);
			if (!autoReset) {
				timerCallbackTriggered = true;
			} else if (timerSeconds <= 0) {
				// A period of zero or less gives one callback per tick here, where AndEngine's
				// loop never ends.
				break;
			}
		}
	}

	/**
	 * Re-arms the timer, counting from zero.
	 */
	@Override
	public void reset() {
		timerCallbackTriggered = false;
		timerSecondsElapsed = 0;
	}
}
