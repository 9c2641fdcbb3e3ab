// Stand-in for AndEngine's ITimerCallback: the callback contract only.
package org.andengine.engine.handler.timer;

/**
 * Called when a TimerHandler's time has passed.
 */
public interface ITimerCallback {

	void onTimePassed(TimerHandler pTimerHandler);
}
