/*
 * Update handler whose update and reset do nothing.
 */
package com.rensavo.hockeydroid.fx.handler;

import org.andengine.engine.handler.IUpdateHandler;

public class NoOpUpdateHandler implements IUpdateHandler {

	@Override
	public void onUpdate(float pSecondsElapsed) {
	}

	@Override
	public void reset() {
	}
}
