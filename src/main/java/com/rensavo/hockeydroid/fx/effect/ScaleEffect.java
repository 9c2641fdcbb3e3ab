/*
 * Pulses a sprite's scale out and back. One scale modifier goes from fromScale to toScale and a
 * second returns, each taking half the duration. A ScaleSequenceModifier runs the two in order and
 * fires the effect's listeners, optionally inside a loop.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleEffect extends BaseEffect implements Effect {
	private float duration;
	private float fromScale;
	private float toScale;
	private boolean loop;
	private IEaseFunction ease;

	public ScaleEffect(Sprite sprite, Scene scene, float duration, float fromScale, float toScale, boolean loop,
			IEaseFunction ease) {
		super(sprite, scene);
		this.duration = duration;
		this.fromScale = fromScale;
		this.toScale = toScale;
		this.loop = loop;
		this.ease = ease;
	}

	@Override
	public void start() {
		// Example: a duration of 2 gives 1 s growing from fromScale to toScale and 1 s shrinking
		// back, so each pass ends at the starting scale.
		ScaleModifier sm = new ScaleModifier(duration/2,fromScale,toScale,ease);
		ScaleModifier sm2 = new ScaleModifier(duration/2,toScale,fromScale,ease);
		ScaleSequenceModifier sequ = new ScaleSequenceModifier(this,sm,sm2);
		// Looping repeats the whole sequence. The listeners sit on the sequence, not on either
		// half.
		if(loop) {
			LoopEntityModifier smFull = new LoopEntityModifier(sequ);
			sprite.registerEntityModifier(smFull);
		} else {
			sprite.registerEntityModifier(sequ);
		}
	}
}
