/*
 * One-shot timer callback that keeps the two final scores until the timer fires and then passes
 * them to ResultMenu.showResult.
 */
package com.rensavo.hockeydroid.scenes;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class DelayedResult implements ITimerCallback{
	final ResultMenu owner;
	private final int firstScore;
	private final int secondScore;
	
	DelayedResult(ResultMenu owner, int firstScore, int secondScore){
		this.owner = owner;
		this.firstScore = firstScore;
		this.secondScore = secondScore;
	}
	
	@Override
	public void onTimePassed(final TimerHandler pTimerHandler) {
		owner.showResult(firstScore, secondScore);
	}
	
}
