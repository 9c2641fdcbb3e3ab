/*
 * Moves a sprite in a straight line between two points over a set time with an ease. The work is
 * done by a MoveEffectModifier, which calls the effect's listeners.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveEffect extends BaseEffect implements Effect {

	private float duration;
	private float fromX;
	private float fromY;
	private float toX;
	private float toY;
	private IEaseFunction ease;

	public MoveEffect(Sprite sprite, Scene scene, float duration, float fromX, float fromY, float toX, float toY,IEaseFunction ease) {
		super(sprite, scene);
		this.duration = duration;
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;

		this.ease = ease;
	}

	@Override
	public void start() {
		// The modifier takes coordinates as fromX, toX, fromY, toY, unlike this constructor's
		// fromX, fromY, toX, toY. Keep the reordering when changing either one.
		MoveEffectModifier me = new MoveEffectModifier(this,duration,fromX,toX,fromY,toY,ease);
		sprite.registerEntityModifier(me);
	}
}
