/*
 * Abstract base making each overlay supply resource loading and scene construction.
 */
package com.rensavo.hockeydroid.scenes;

public abstract class BaseOverlay {
	protected abstract void loadResources();

	public abstract void createScene();
}
