package com.rensavo.hockeydroid.scenes;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Timer callback that carries the two scores until the delayed showResult runs.
 */
class DelayedResult implements ITimerCallback{
	final ResultMenu owner;
	private final int firstIndex;
	private final int secondIndex;
	
	DelayedResult(ResultMenu owner, int firstIndex, int secondIndex){
		this.owner = owner;
		this.firstIndex = firstIndex;
		this.secondIndex = secondIndex;
	}
	
	@Override
	public void onTimePassed(final TimerHandler pTimerHandler) {
		owner.showResult(firstIndex, secondIndex);
	}
	
}
