/*
 * Runs when a finger lifts and frees that pointer's mallet joint, if one was made, so the mallet
 * stops following.
 */
package com.rensavo.hockeydroid.touch;

import org.andengine.input.touch.TouchEvent;

class ReleaseTask implements Runnable {
	final TouchArea touchArea;
	private final TouchEvent touchEvent;

	ReleaseTask(TouchArea touchArea, final TouchEvent touchEvent) {
		this.touchArea = touchArea;
		this.touchEvent = touchEvent;
	}
	@Override
	public void run() {
		touchArea.controller.release(touchEvent);				
	}
	
}
