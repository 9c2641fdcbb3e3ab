/*
 * Scales a sprite once from one factor to another over a set time with an ease. The work is done
 * by a ZoomEffectModifier, which fires the effect's listeners.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ZoomEffect extends BaseEffect implements Effect {
	private float duration;
	private float fromScale;
	private float toScale;
	private IEaseFunction ease;

	public ZoomEffect(Sprite sprite, Scene scene, float duration, float fromScale, float toScale, IEaseFunction ease) {
		super(sprite, scene);
		this.duration = duration;
		this.fromScale = fromScale;
		this.toScale = toScale;
		this.ease = ease;
	}

	@Override
	public void start() {
		// Unlike ScaleEffect, this makes a single one-way pass with no return and no loop.
		ZoomEffectModifier zm = new ZoomEffectModifier(this,duration,fromScale,toScale,ease);
		sprite.registerEntityModifier(zm);
	}
}
