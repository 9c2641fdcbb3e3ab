/*
 * Blinks a sprite by swapping its blend function on a repeating scene timer. The continuous flag
 * picks the callback: either a fixed-step blink that stops after duration/interval steps, or a
 * toggle whose period shrinks as the duration runs out.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class BlinkEffect extends BaseEffect implements Effect {

	float duration;
	float interval;
	private boolean continuous;

	public BlinkEffect(Sprite sprite, Scene scene, float duration, float interval,boolean continuous) {
		super(sprite, scene);
		this.duration = duration;
		this.interval = interval;
		this.continuous = continuous;
	}

	@Override
	public void start(){

	if(continuous){
		startContinuousBlink();
	}
	else {
	BlinkStepCallback cb = new BlinkStepCallback(this);
	// The timer repeats every interval seconds until BlinkStepCallback turns auto reset off on its
	// last step.
	TimerHandler handler = new TimerHandler(interval,true,cb);
	scene.registerUpdateHandler(handler);
	}

	}

	/**
	 * This blink ends too: BlinkToggleCallback stops the timer once its summed periods reach the
	 * duration.
	 */
	public void startContinuousBlink() {
		BlinkToggleCallback cb = new BlinkToggleCallback(this);
		TimerHandler timer = new TimerHandler(interval,true,cb);
		scene.registerUpdateHandler(timer);
	}

}
