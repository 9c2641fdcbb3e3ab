/*
 * Rotates a sprite from one angle to another over a set time with an ease, either once or
 * repeated. The work is done by a RotationEffectModifier, which fires the effect's listeners.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.IEaseFunction;

public class RotationEffect extends BaseEffect implements Effect {

	private float duration;
	private float fromRotation;
	private float toRotation;
	private IEaseFunction ease;
	private boolean loop;

	public RotationEffect(Sprite sprite, Scene scene, float duration, float fromRotation, float toRotation,boolean loop,IEaseFunction ease) {
		super(sprite, scene);
		this.duration = duration;
		this.fromRotation = fromRotation;
		this.toRotation = toRotation;
		this.ease = ease;
		this.loop = loop;
	}

	@Override
	public void start() {
		RotationEffectModifier fullModifier = new RotationEffectModifier(this,duration,fromRotation,toRotation,ease);
		// When looping, the same modifier is wrapped in a LoopEntityModifier built without a loop
		// count, so it repeats from fromRotation each pass. When not looping, the modifier is
		// registered directly.
		if(loop) {
				sprite.registerEntityModifier(new LoopEntityModifier(fullModifier));
			} else {
				sprite.registerEntityModifier(fullModifier);
			}
	}
}
