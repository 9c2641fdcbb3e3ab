/*
 * Fades a sprite's alpha from one value to another over a set time with a chosen ease. The work is
 * handed to an AlphaEffectModifier, which reports back to this effect's start and finish
 * listeners.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.IEaseFunction;

public class AlphaEffect extends BaseEffect implements Effect {

	private float duration;
	private float fromAlpha;
	private float toAlpha;
	private IEaseFunction ease;

	public AlphaEffect(Sprite sprite, Scene scene, float duration, float fromAlpha, float toAlpha,
			IEaseFunction ease) {
		super(sprite, scene);
		this.duration = duration;
		this.fromAlpha = fromAlpha;
		this.toAlpha = toAlpha;
		this.ease = ease;
	}

	@Override
	public void start() {
		// Each call registers a fresh modifier, so calling start twice runs two fades on the
		// sprite at once.
		AlphaEffectModifier am = new AlphaEffectModifier(this, duration, fromAlpha, toAlpha, ease);
		sprite.registerEntityModifier(am);
	}
}
