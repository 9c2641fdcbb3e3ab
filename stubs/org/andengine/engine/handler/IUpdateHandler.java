// Stand-in for AndEngine's IUpdateHandler: the update contract only.
package org.andengine.engine.handler;

/**
 * Called on every engine tick by whatever it is registered on.
 */
public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);

	void reset();
}
