/*
 * Plays the goal overlay. display shakes the game scene, may vibrate, serves the puck, resets both
 * mallets and releases input, then animates a goal banner. If the goal ended the match, a win or
 * lose banner follows after DELAY_SECONDS, or both banners in two-player mode. A one-shot HideTick
 * on this overlay hides the banners and removes the overlay unless the match was won. Resources
 * load in the constructor, and createScene must run before any show call.
 */
package com.rensavo.hockeydroid.scenes;

import static com.rensavo.hockeydroid.fx.effect.Effects.*;

import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.f.GameMode;
import com.rensavo.hockeydroid.f.SceneEffects;
import com.rensavo.hockeydroid.fx.effect.Effect;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.modifier.ease.EaseBackIn;
import org.andengine.util.modifier.ease.EaseSineIn;

public class GoalScene extends BaseOverlay {
	public MenuScene scene;
	private BitmapTextureAtlas goalAtlas, gameOverAtlas, youWinAtlas,
			youLoseAtlas;
	private TextureRegion goal1Region, goal2Region, gameOverRegion,
			youWinRegion, youLoseRegion;
	private static final float DELAY_SECONDS = 2.0f;
	private static final float TOP_ROW = 3.0f;
	private static final float BOTTOM_ROW = 1.0f;
	private static final float MIDDLE_ROW = 2.0f;
	Sprite goal1Sprite, goal2Sprite, gameOverSprite;
	private Sprite youWinSprite, youLoseSprite;
	GameActivity activity;

	public GoalScene(GameActivity activity) {
		this.activity = activity;
		loadResources();
	}

	/**
	 * Same timeline without the blink; a blinkAt of 0 puts the spin at 1.0 s and the shrink and
	 * fade at 1.3 s after startAt.
	 */
	private void animateSprite(final float startAt, final Sprite sprite,
			final float firstScale, final float secondScale) {
		animateSpriteWithFade(startAt, sprite, firstScale, secondScale, 0.0f,
				false);
	}

	/**
	 * From startAt the sprite zooms from firstScale to secondScale over 0.3 s, shakes for 0.6 s,
	 * then blinks if asked. The 1080 degree spin starts at blinkAt + 1.0 s, and the shrink back
	 * with a 0.3 s fade-out at blinkAt + 1.3 s. For startAt 2 and blinkAt 1: zoom 2.0 to 2.3 s,
	 * shake to 2.9 s, spin at 4.0 s, shrink and fade 4.3 to 4.6 s.
	 */
	private void animateSpriteWithFade(final float startAt,
			final Sprite sprite, final float firstScale,
			final float secondScale, final float blinkAt, final boolean blink) {
		sprite.setAlpha(1.0f);

		sprite.clearEntityModifiers();
		Effect effect = createZoomEffect(sprite, scene, 0.3f, firstScale,
				secondScale);
		Effect shake = createShakeEffect(sprite, scene, 0.6f, 20, 0.02f);
		effect.setFinishListener(shake);
		if (blink) {
			shake.setFinishListener(createDelayedFadeBlink(sprite, scene,
					blinkAt, 0.05f));
		}
		runAfter(effect, startAt);
		effect = createRotationEffectWithEase(sprite, scene, 0.3f,
				sprite.getRotation(), sprite.getRotation() + 1080,
				EaseSineIn.getInstance());
		runAfter(effect, blinkAt + 1.0f + startAt);
		effect = createZoomEffectWithEase(sprite, scene, 0.3f, secondScale,
				firstScale, EaseBackIn.getInstance());
		runAfter(effect, 1.3f + blinkAt + startAt);
		effect = createAlphaEffect(sprite, scene, 0.3f, 1.0f, 0.0f);
		runAfter(effect, 1.3f + blinkAt + startAt);
	}

	/**
	 * Rows are 200 apart on a fixed x of 240: row 1 is y 200, row 2 y 400, row 3 y 600.
	 */
	private void placeSprite(final Sprite sprite, final float logicY) {
		sprite.setPosition(240.0f, 200.0f * logicY);
	}

	/**
	 * upper picks goal1Sprite upright, otherwise goal2Sprite turned 180 degrees; both use the
	 * middle row and zoom from 4.6 to 0.6.
	 */
	private void showGoal(final boolean upper, final float startAt) {
		final Sprite sprite = (upper ? goal1Sprite : goal2Sprite);
		sprite.setVisible(false);
		sprite.setRotation(upper ? 0.0f : 180.0f);
		placeSprite(sprite, MIDDLE_ROW);
		animateSprite(startAt, sprite, 4.6f, 0.6f);
	}

	/**
	 * Only a win gets the blink; both banners share the middle row and a blinkAt of 1 s.
	 */
	private void showResult(final boolean won, final float startAt) {
		final Sprite sprite = (won ? youWinSprite : youLoseSprite);
		sprite.setVisible(false);
		placeSprite(sprite, MIDDLE_ROW);
		animateSpriteWithFade(startAt, sprite, 4.5f, 0.5f, 1.0f, won);
	}

	/**
	 * With won true, the win banner is upright on row 1 and the lose banner is turned 180 degrees
	 * on row 3; false swaps rows and turns. The win banner starts at startAt and blinks, and the
	 * lose banner starts 0.5 s later.
	 */
	private void showTwoPlayerResult(final boolean won, final float startAt) {
		youWinSprite.setVisible(false);
		youLoseSprite.setVisible(false);
		youWinSprite.setRotation(won ? 0.0f : 180.0f);
		youLoseSprite.setRotation(won ? 180.0f : 0.0f);
		placeSprite(youWinSprite, won ? BOTTOM_ROW : TOP_ROW);
		placeSprite(youLoseSprite, won ? TOP_ROW : BOTTOM_ROW);
		animateSpriteWithFade(startAt, youWinSprite, 4.5f, 0.5f, 1.0f, true);
		animateSpriteWithFade(startAt + 0.5f, youLoseSprite, 4.5f, 0.5f, 1.0f,
				false);
	}

	public void createScene() {
		scene = new MenuScene(activity.camera);
		goal1Sprite = new Sprite(0f, 0f, 541f, 235f, goal1Region,
				activity.getVertexBufferObjectManager());
		scene.attachChild(goal1Sprite);
		goal1Sprite.setVisible(false);
		goal2Sprite = new Sprite(0f, 235f, 541f, 235f, goal2Region,
				activity.getVertexBufferObjectManager());
		scene.attachChild(goal2Sprite);
		goal2Sprite.setVisible(false);

		gameOverSprite = new Sprite(0f, 0f, gameOverRegion,
				activity.getVertexBufferObjectManager());
		scene.attachChild(gameOverSprite);
		gameOverSprite.setVisible(false);

		youWinSprite = new Sprite(0f, 0f, youWinRegion,
				activity.getVertexBufferObjectManager());
		youLoseSprite = new Sprite(0f, 0f, youLoseRegion,
				activity.getVertexBufferObjectManager());
		youWinSprite.setVisible(false);
		youLoseSprite.setVisible(false);
		scene.attachChild(youWinSprite);
		scene.attachChild(youLoseSprite);
		scene.buildAnimations();
		scene.setBackgroundEnabled(false);
	}

	public void show(final boolean upper) {
		display(upper, false);
	}

	public void showWithResult(final boolean upperGoal, final boolean hasWon) {
		display(upperGoal, hasWon);
	}

	protected void loadResources() {
		// 541 by 470 holds both 541 by 235 goal images stacked, goal1 at y 0 and goal2 at y 235;
		// the other atlases each hold one image.
		goalAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 541,
				470, TextureOptions.BILINEAR);
		goal1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				goalAtlas, activity, "goal1.png", 0, 0);
		goal2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				goalAtlas, activity, "goal2.png", 0, 235);
		goalAtlas.load();

		gameOverAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				435, 320, TextureOptions.BILINEAR);
		gameOverRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameOverAtlas, activity, "gameover.png", 0, 0);
		gameOverAtlas.load();

		youWinAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 831,
				213, TextureOptions.BILINEAR);
		youWinRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				youWinAtlas, activity, "youwin.png", 0, 0);
		youWinAtlas.load();

		youLoseAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 915,
				213, TextureOptions.BILINEAR);
		youLoseRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				youLoseAtlas, activity, "youlose.png", 0, 0);
		youLoseAtlas.load();
	}

	protected void display(final boolean upperGoal, final boolean hasWon) {
		SceneEffects.shakeScene(activity.scene);
		if (activity.feedbackEnabled && activity.vibrator != null) {
			activity.vibrator.vibrate(300);
		}

		activity.puck.serve(upperGoal);
		activity.firstMallet.resetPosition();
		activity.secondMallet.resetPosition();
		activity.controller.releaseAll();

		showGoal(upperGoal, 0.0f);

		// upperGoal doubles as the won flag for one player; in two-player mode it picks which
		// banner sits upright on row 1.
		if (hasWon) {
			if (activity.gameMode != GameMode.TwoPlayers) {
				showResult(upperGoal, DELAY_SECONDS);
			} else {
				showTwoPlayerResult(upperGoal, DELAY_SECONDS);
			}
		}

		// The overlay is attached with a fresh HideTick only when no child scene is showing;
		// otherwise the banners are still scheduled but no hide timer is added. The game keeps
		// drawing and updating below, while touches stop at the overlay.
		if (!activity.scene.hasChildScene()) {
			final TimerHandler hideTick = new TimerHandler(DELAY_SECONDS,
					false, new HideTick(this, hasWon));
			scene.registerUpdateHandler(hideTick);

			activity.scene.setChildScene(scene, false, false, true);
		}
	}
}
