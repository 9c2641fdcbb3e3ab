// Part of the AndEngine stand-in (no engine class of its own): the message that makes the Engine tick.
package org.andengine.engine;

/**
 * Posted on the main Looper; runs one engine tick.
 */
class EngineTick implements Runnable {

	final Engine engine;

	EngineTick(Engine engine) {
		this.engine = engine;
	}

	@Override
	public void run() {
		engine.onTick();
	}
}
