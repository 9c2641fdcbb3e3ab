/*
 * Runs the on-table bonus cycle: the constructor loads the bonus icons, the two flare sprites and
 * the sounds once, and a repeating timer then alternates between spawning a random powerup and
 * clearing it, while a per-frame handler watches for pickup. The state, delay, spawnTimer and
 * bonus fields are package-visible because SpawnCallback and PickupUpdateHandler read and rewrite
 * them. start must run before resume, since resume registers the timer that start creates. stop
 * hides any visible bonus and unregisters the timer; restart also deactivates the current bonus
 * first.
 */
package com.rensavo.hockeydroid.bonus;

import android.opengl.GLES20;

import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.powerup.BonusRegions;
import com.rensavo.hockeydroid.powerup.Powerup;
import com.rensavo.hockeydroid.powerup.PowerupFactory;
import com.rensavo.hockeydroid.fx.effect.Effects;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.IDisposable.AlreadyDisposedException;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseCubicInOut;
import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.EaseSineInOut;

public class BonusSpawner {

	GameActivity activity;
	BonusState state;

	Sound activateSound;
	private Sound appearSound;

	public Powerup bonus;
	/**
	 * Static, so each new spawner replaces the shared atlas reference.
	 */
	public static BitmapTextureAtlas bonusAtlas;

	private Sprite flare;
	private Sprite icon;
	private Sprite flareBlue;
	private Sprite flareRed;

	private final int initialDelay = 6;
	private final int activeDuration = 5;
	/**
	 * First timer period: starting in WAITING, the first bonus appears 3 seconds after resume.
	 */
	private final int minSpawnSeconds = 3;

	private final int flareDuration = 5;

	TimerHandler spawnTimer;

	/**
	 * Next timer period in seconds: 5 after a spawn, 3 or 4 after a removal; a pickup waits delay
	 * + 5.
	 */
	int delay;

	public BonusSpawner (GameActivity activity) {
		this.activity = activity;
		state = BonusState.WAITING;
		loadSounds();
		loadTextures();
	}

	private void loadTextures() {
		// 240x40 fits six 40-pixel icons in a row at x = 0, 40, 80, 120, 160 and 200.
		bonusAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 240, 40, TextureOptions.BILINEAR);
		// 400x200 fits the two 200-pixel flares at x = 0 and 200; the sprites draw them at
		// 160x160.
		BitmapTextureAtlas flareAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 400, 200);

		BonusRegions.plusPlayerBottom = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bonusAtlas, activity, "bonus/plus-player-bottom.png", 0, 0);
		BonusRegions.plusPlayerTop = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bonusAtlas, activity, "bonus/plus-player-top.png", 40, 0);
		BonusRegions.minusPlayerBottom = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bonusAtlas, activity, "bonus/minus-player-bottom.png", 80, 0);
		BonusRegions.minusPlayerTop = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bonusAtlas, activity, "bonus/minus-player-top.png", 120, 0);
		BonusRegions.barrierPlayerBottom = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bonusAtlas, activity, "bonus/barrier-player-bottom.png", 160, 0);
		BonusRegions.barrierPlayerTop = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bonusAtlas, activity, "bonus/barrier-player-top.png", 200, 0);

		bonusAtlas.load();
		flareAtlas.load();

		TextureRegion flareRedRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(flareAtlas, activity, "flare_red.png", 0, 0);
		TextureRegion flareBlueRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(flareAtlas, activity, "flare_blue.png", 200, 0);

		flareRed = new Sprite(0, 0, 160, 160, flareRedRegion, activity.getVertexBufferObjectManager());
		flareBlue = new Sprite(0, 0, 160, 160, flareBlueRegion, activity.getVertexBufferObjectManager());

	}

	private void loadSounds() {
		try {
			this.appearSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "bonus-appears.ogg");
			this.activateSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "bonus-activate.ogg");
		} catch (final IOException e) {
			// A missing or unreadable sound file is only logged and construction continues.
			Debug.e(e);
		}
	}

	/**
	 * Picks a random powerup, then lays out a timed animation: the bonus sprite pops in and spins
	 * over the first 0.75 s and pulses after that. Its effects are cleared at 4.4 s, and it zooms
	 * out between 4.5 s and 5.0 s, ending just as SpawnCallback's 5-second delay runs out.
	 */
	final void spawnBonus () {
		bonus = PowerupFactory.spawnRandom(activity);
		appearSound.play();

		// The same two flare sprites are reused for every spawn; only their position and effects
		// change.
		flare = bonus.isOnSecondSide() ? flareRed : flareBlue;

		// Additive blending makes the flare glow behind the bonus
		flare.setPosition(bonus.x, bonus.y);
		flare.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
		activity.scene.attachChild(flare);

		Effects.run(Effects.createRotationEffect(flare, activity.scene, 2.0f, 0, 360, EaseLinear.getInstance(), true));
		Effects.run(Effects.createScaleEffect(flare, activity.scene, 2.0f, 0.6f, 1f, true, EaseSineInOut.getInstance()));

		// A second sprite on the bonus texture, animated apart from bonus.sprite and disposed in
		// removeBonus.
		icon = new Sprite(bonus.x, bonus.y, bonus.sprite.getTextureRegion(), activity.getVertexBufferObjectManager());
		activity.scene.attachChild(icon);

		Effects.runAfter(Effects.createZoomEffect(icon, activity.scene, 1f, 1f, 3f), 0);
		Effects.runAfter(Effects.createAlphaEffect(icon, activity.scene, 1f, 1f, 0), 0);

		Effects.runAfter(Effects.createScaleEffect(bonus.sprite, activity.scene, 0.5f, 1f, 2f, false, EaseBounceOut.getInstance()), 0);
		// Three chained 0.25 s turns at offsets 0, 0.25 and 0.5 s: 0 to 180, 180 to -180, then
		// back to 0.
		Effects.runAfter(Effects.createRotationEffectWithEase(bonus.sprite, activity.scene, 0.25f, 0, 180f, EaseCubicInOut.getInstance()), 0);
		Effects.runAfter(Effects.createRotationEffectWithEase(bonus.sprite, activity.scene, 0.25f, 180f, -180f, EaseCubicInOut.getInstance()), 0.25f);
		Effects.runAfter(Effects.createRotationEffectWithEase(bonus.sprite, activity.scene, 0.25f, -180f, 0f, EaseCubicInOut.getInstance()), 0.5f);
		Effects.runAfter(Effects.createScaleEffect(bonus.sprite, activity.scene, 1f, 1f, 1.2f, true, EaseSineInOut.getInstance()), 0.5f);

		// Runs 0.1 s before the closing zoom effects begin at 4.5 s.
		Effects.clearAfter(bonus.sprite, activity.scene, 4.4f);
		Effects.clearAfter(flare, activity.scene, 4.4f);

		// Zoom 1 to 2 over 0.25 s, then 2 to 0 from 4.75 s, so the bonus is gone at 5.0 s.
		Effects.runAfter(Effects.createZoomEffectWithEase(bonus.sprite, activity.scene, 0.25f, 1f, 2f, EaseCubicInOut.getInstance()), 4.5f);
		Effects.runAfter(Effects.createZoomEffectWithEase(bonus.sprite, activity.scene, 0.25f, 2f, 0,  EaseCubicInOut.getInstance()), 4.75f);
		Effects.runAfter(Effects.createZoomEffectWithEase(flare, activity.scene, 0.5f, 1f, 0, EaseSineInOut.getInstance()), 4.5f);

		bonus.sprite.setZIndex(flare.getZIndex() + 1);
		// The z-index change takes effect only after the children are re-sorted, drawing the bonus
		// above its flare.
		activity.scene.sortChildren();
	}

	/**
	 * Each part is null-checked, so this can run when nothing is shown. The flare is only detached
	 * because it is reused, while the per-spawn icon is disposed and nulled.
	 */
	final void removeBonus () {
		if (flare != null) {
			try {
				activity.scene.detachChild(flare);
			} catch (AlreadyDisposedException e) {}
		}

		if (icon != null) {
			activity.scene.detachChild(icon);
			icon.dispose();
			icon = null;
		}

		if (bonus != null) {
			bonus.removeSprite();
		}
	}

	public void start () {
		// The timer is created here but registered only in resume.
		spawnTimer = new TimerHandler(minSpawnSeconds, true, new SpawnCallback(this));
		activity.scene.registerUpdateHandler(new PickupUpdateHandler(this));
	}

	public void resume () {
		activity.scene.registerUpdateHandler(spawnTimer);
		// Restarts the countdown so a full period passes before the next fire.
		spawnTimer.reset();
	}

	public void stop () {
		removeBonus();
		activity.scene.unregisterUpdateHandler(spawnTimer);
	}

	public void restart () {
		if(bonus != null) {
			// Ends the active effect before stop removes the sprites and unregisters the timer.
			bonus.deactivate();
		}
		stop();
		resume();
	}

}
