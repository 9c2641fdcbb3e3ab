/*
 * Holds the state every effect shares: the target sprite, the scene that owns its timers, and two
 * optional effects to chain at start and at finish. Subclasses override start(), and this base
 * start() does nothing.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class BaseEffect implements Effect {

	protected Sprite sprite;
	protected Scene scene;

	/**
	 * Listeners are themselves effects, so firing one means calling its start(). Null means
	 * nothing is chained.
	 */
	protected Effect startListener = null;
	protected Effect finishListener = null;

	public BaseEffect(Sprite sprite, Scene scene) {
		this.sprite = sprite;
		this.scene = scene;
	}

	@Override
	public void start() {
	}

	@Override
	public Scene getScene() {
		return scene;
	}

	@Override
	public Entity getEntity() {
		return sprite;
	}

	@Override
	public void setStartListener(Effect effect) {
		this.startListener = effect;
	}

	@Override
	public void setFinishListener(Effect effect) {
		this.finishListener = effect;
	}
}
