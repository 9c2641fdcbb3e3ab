/*
 * Starts short animations by registering repeating timers on a scene, each callback changing its
 * target a little per tick until it turns off its own repeat. Shrinking with scaleSprite chains
 * into a jitter.
 */
package com.rensavo.hockeydroid.f;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.sprite.Sprite;

/**
 * Provides common scene effects for use throughout the game.
 */
public class SceneEffects {
	
	/**
	 * At one tick per 0.02 s, the 20-tick shake lasts about 0.4 s.
	 */
	private static final float TICK_INTERVAL = 0.02f;
	private static final int DEFAULT_STEPS = 50;
	
	/**
	 * Moves the scene by random offsets for 20 ticks, then stops and puts it back at the origin.
	 */
	public static void shakeScene(final Scene scene) {
		TimerHandler timerHandle = new TimerHandler(TICK_INTERVAL, true, new SceneShaker(scene));
		scene.registerUpdateHandler(timerHandle);
		// The origin is set now, before the first tick moves it, so the shake starts from 0,0 as
		// well as ending there.
		scene.setPosition(0, 0);
	}
	
	public static void wobbleMenuItem(final SpriteMenuItem item,
			final int baseX,
			final int y,
			final MenuScene scene) {
		scene.registerUpdateHandler(new TimerHandler(
				TICK_INTERVAL,
				true,
				new MenuItemWobble(item, baseX, y)));
	}
	
	public static void slideInSprite(final Sprite sprite,
			final MenuScene scene) {
		// Places the sprite at x 480 with its bottom at y 750; SpriteSlider computes the same y.
		sprite.setPosition(480, 750 - sprite.getHeight());
		TimerHandler timerHandle = new TimerHandler(TICK_INTERVAL, true, new SpriteSlider(sprite));
		scene.registerUpdateHandler(timerHandle);
	}
	
	public static void jitterSprite(final Sprite sprite, final MenuScene scene, final float intensity) {
		// The base is read at call time, so the jitter centres on wherever the sprite already is.
		final float baseX = sprite.getX();
		final float baseY = sprite.getY();
		TimerHandler timerHandle = new TimerHandler(TICK_INTERVAL, true,
				new SpriteJitter(sprite, baseX, intensity, baseY));
		scene.registerUpdateHandler(timerHandle);
	}
	
	public static void scaleSprite(final Sprite sprite, final MenuScene scene,
			final float x, final float y,
			final float start, final float end) {
		sprite.setPosition(x, y);
		sprite.setScale(start);
		final TimerHandler handle = new TimerHandler(TICK_INTERVAL, true,
				new SpriteScaler(start, sprite, end, scene));
		scene.registerUpdateHandler(handle);
	}
}
