/*
 * Shakes a sprite by moving it to random offsets from its position on a repeating timer.
 * ShakeStepCallback counts down count steps, then puts the sprite back and fires the finish
 * listener.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class ShakeEffect extends BaseEffect implements Effect {

	float amount;
	int count;
	private float interval;

	public ShakeEffect(Sprite sprite, Scene scene, float amount, int count, float interval) {
		super(sprite, scene);
		this.amount = amount;
		this.count = count;
		this.interval = interval;
	}

	@Override
	public void start() {
		// The start listener fires right away, before the first timer tick.
		if(startListener != null) startListener.start();

		// The base position is read in start(), so the shake returns the sprite to wherever it was
		// when started.
		float baseX = sprite.getX();
		float baseY = sprite.getY();
		ShakeStepCallback shakeCallback = new ShakeStepCallback(this, baseX,baseY);
		TimerHandler cb = new TimerHandler(interval,true,shakeCallback);
		scene.registerUpdateHandler(cb);
	}
}
