/*
 * Factory and runner for sprite effects. The create methods only build an effect object, and
 * nothing happens until run or runAfter calls start(). That call comes either at once, after the
 * entity is shown, or from a one-shot scene timer after a delay. The linear-ease variants fill in
 * EaseLinear, and clearAfter schedules removal of a sprite's modifiers and handlers.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.IEaseFunction;

public class Effects {

	/**
	 * Smallest timer step in seconds; BlinkToggleCallback shrinks its period toward this value.
	 */
	public static final float DEFAULT_STEP = 0.02f;

	public static Effect createFadeBlink(Sprite sprite, Scene scene, float duration) {
		// With zero delay, FadeBlinkEffect never schedules its restore timer, so the fade loop
		// keeps running.
		return createDelayedFadeBlink(sprite, scene, 0, duration);
	}

	public static Effect createDelayedFadeBlink(Sprite sprite, Scene scene, float delay, float duration) {
		return new FadeBlinkEffect(sprite, scene, delay, duration);
	}

	public static Effect createMoveEffectWithEase(Sprite sprite, Scene scene,float duration,float fromX,float fromY, float toX, float toY, IEaseFunction ease) {
		return new MoveEffect(sprite,scene,duration,fromX,fromY,toX,toY,ease);
	}

	public static Effect createAlphaEffectWithEase(Sprite sprite, Scene scene, float duration, float fromAlpha, float toAlpha, IEaseFunction ease) {
		return new AlphaEffect(sprite,scene,duration,fromAlpha,toAlpha,ease);
	}

	public static Effect createRotationEffect(Sprite sprite, Scene scene,
			float duration, float fromRotation, float toRotation,
			IEaseFunction ease, boolean loop) {
		// RotationEffect takes loop before ease, the reverse of this method's parameter order.
		return new RotationEffect(sprite,scene,duration,fromRotation,toRotation,loop,ease);
	}

	public static Effect createScaleEffect(Sprite sprite, Scene scene,
			float duration, float fromScale, float toScale, boolean loop,
			IEaseFunction ease) {
		return new ScaleEffect(sprite,scene,duration,fromScale,toScale,loop,ease);
	}

	public static Effect createBlinkEffect(Sprite sprite, Scene scene, float duration, float interval, boolean continuous) {
		return new BlinkEffect(sprite,scene,duration,interval,continuous);
	}

	public static Effect createShakeEffect(Sprite sprite, Scene scene, float amount, int count, float interval) {
		return new ShakeEffect(sprite,scene, amount, count, interval);
	}


	public static void run(Effect effect) {
		runAfter(effect,0);
	}

	public static void runAfter(Effect effect, float delay) {

		// An exact zero runs the effect now. The entity is made visible before start(), so a
		// sprite hidden while waiting shows from the effect's first frame.
		if(delay == 0) {
			effect.getEntity().setVisible(true);
			if(effect != null) effect.start();
		} else {
			// Any other delay goes through a non-repeating timer on the effect's scene, and
			// ShowDelayCallback then shows the entity and starts the effect.
			ShowDelayCallback showDelay = new ShowDelayCallback(effect);
			TimerHandler handler = new TimerHandler(delay,false,showDelay);
			effect.getScene().registerUpdateHandler(handler);
		}
	}

	/**
	 * Puts back full opacity and zero rotation; position, scale and blending are left as they are.
	 */
	public static void resetSprite(Sprite sceneSprite) {
		sceneSprite.setAlpha(1);
		sceneSprite.setRotation(0);
	}

	public static Effect createAlphaEffect(Sprite sprite, Scene scene, float duration, float fromAlpha, float toAlpha) {
		return createAlphaEffectWithEase(sprite,scene,duration,fromAlpha,toAlpha,EaseLinear.getInstance());
	}

	public static Effect createMoveEffect(Sprite sprite, Scene scene,
			float duration, float fromX, float fromY, float toX, float toY) {
		return createMoveEffectWithEase(sprite,scene,duration,fromX,fromY,toX,toY,EaseLinear.getInstance());
	}

	public static Effect createBlinkOnce(Sprite sprite, Scene scene,
			float duration, float interval) {
			// False selects BlinkStepCallback's fixed-step blink.
			return createBlinkEffect(sprite,scene,duration,interval,false);
	}

	public static Effect createWobbleEffect(Sprite sprite, Scene scene,
			float amplitude, float speed, float interval) {
		return new WobbleEffect(sprite,scene,amplitude, speed, interval);
	}

	public static Effect createRotationEffectWithEase(Sprite sprite,
			Scene scene, float duration,
			float fromRotation, float toRotation,
			IEaseFunction ease) {
		return createRotationEffect(sprite,scene,duration,fromRotation,toRotation,ease,false);
	}

	public static void clearAfter(Sprite sprite, Scene scene, float delay) {
		// Fires once, after delay seconds on the scene's clock.
		scene.registerUpdateHandler(new TimerHandler(delay,false,new ClearModifiersCallback(sprite)));
	}

	public static Effect createZoomEffect(Sprite sprite, Scene scene,
			float duration, float fromScale, float toScale) {
		return createZoomEffectWithEase(sprite,scene,duration,fromScale,toScale,EaseLinear.getInstance());
	}

	public static Effect createZoomEffectWithEase(Sprite sprite, Scene scene,
			float duration, float fromScale, float toScale,
			IEaseFunction ease) {
		return new ZoomEffect(sprite,scene,duration,fromScale,toScale,ease);
	}


}
