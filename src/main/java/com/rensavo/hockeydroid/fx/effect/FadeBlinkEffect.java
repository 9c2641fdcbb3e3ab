/*
 * Pulses a sprite's alpha by looping a fade-out followed by a fade-in, each lasting half the
 * duration. With a positive delay, a one-shot timer later removes the loop and restores the alpha
 * the sprite had when the effect was built.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class FadeBlinkEffect extends BaseEffect implements Effect {

	float originalAlpha;
	private float delay;
	private float duration;

	public FadeBlinkEffect(Sprite sprite, Scene scene, float delay, float duration) {
		super(sprite, scene);
		this.delay = delay;
		this.duration = duration;

		// This is captured in the constructor, not in start(), so the restore uses the alpha from
		// creation time.
		originalAlpha = sprite.getAlpha();
	}

	@Override
	public void start(){
		FadeInModifier fadeIn = new FadeInModifier(duration/2);
		FadeOutModifier fadeOut = new FadeOutModifier(duration/2);
		// Example: a duration of 1 gives 0.5 s from opaque to clear, then 0.5 s back.
		SequenceEntityModifier fade = new SequenceEntityModifier(fadeOut,fadeIn);
		FadeLoopModifier lm = new FadeLoopModifier(this,fade);
		sprite.registerEntityModifier(lm);

		// Here delay is how long the loop runs before it is undone, not a wait before starting.
		if(delay > 0)
		{
		FadeRestoreCallback restoreCallback = new FadeRestoreCallback(this,lm);
		TimerHandler restoreHandler = new TimerHandler(delay,false,restoreCallback);
		scene.registerUpdateHandler(restoreHandler);
		}
	}
}
