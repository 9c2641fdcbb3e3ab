/*
 * Releases the cancelled touch's pointer on the update thread, destroying its mallet joint if one
 * exists.
 */
package com.rensavo.hockeydroid.touch;

import org.andengine.input.touch.TouchEvent;

class CancelTask implements Runnable {
	final TouchArea touchArea;
	private final TouchEvent touchEvent;

	CancelTask(TouchArea touchArea, final TouchEvent touchEvent) {
		this.touchArea = touchArea;
		this.touchEvent = touchEvent;
	}
	@Override
	public void run() {
		touchArea.controller.release(touchEvent);				
	}
	
}
