// Stand-in for AndEngine's ScreenOrientation: only the orientation the project asks for; nothing applies it.
package org.andengine.engine.options;

/**
 * The screen orientation the game wants.
 */
public enum ScreenOrientation {
	PORTRAIT_FIXED
}
