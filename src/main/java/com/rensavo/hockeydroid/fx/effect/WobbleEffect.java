/*
 * Bobs a sprite up and down on a sine wave driven by a repeating scene timer. WobbleCallback
 * advances the angle by speed on each tick and sets Y to originY plus sine times amplitude.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class WobbleEffect extends BaseEffect implements Effect {
	float originX;
	float originY;
	float amplitude;
	float speed;
	private float interval;

	public WobbleEffect(Sprite sprite, Scene scene, float amplitude, float speed, float interval) {
		super(sprite, scene);
		// The origin is taken at construction, so the wobble centres on where the sprite was when
		// the effect was built, not when it was started.
		originX = sprite.getX();
		originY = sprite.getY();
		this.amplitude = amplitude;
		this.speed = speed;
		this.interval = interval;
	}

	@Override
	public void start(){
		if(startListener != null) startListener.start();

		WobbleCallback cb = new WobbleCallback(this);
		// WobbleCallback never turns auto reset off, so this timer keeps ticking until it is
		// removed from the scene.
		TimerHandler handler = new TimerHandler(interval,true, cb );
		scene.registerUpdateHandler(handler);
	}
}
