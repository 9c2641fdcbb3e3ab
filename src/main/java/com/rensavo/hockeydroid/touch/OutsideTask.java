/*
 * Handles a touch reported outside the area by dropping that pointer's mallet joint, if any, on
 * the update thread.
 */
package com.rensavo.hockeydroid.touch;

import org.andengine.input.touch.TouchEvent;

class OutsideTask implements Runnable {
	final TouchArea touchArea;
	private final TouchEvent touchEvent;

	OutsideTask(TouchArea touchArea, final TouchEvent touchEvent) {
		this.touchArea = touchArea;
		this.touchEvent = touchEvent;
	}
	@Override
	public void run() {
		touchArea.controller.release(touchEvent);				
	}
}
