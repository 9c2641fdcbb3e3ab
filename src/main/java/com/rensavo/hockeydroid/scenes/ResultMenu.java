/*
 * End-of-match menu. scheduleResult parks the replay and quit buttons off screen, and five seconds
 * later DelayedResult calls showResult. showResult replaces any child scene with this menu, may
 * resume music, recenters the puck and resets the mallets. It rebuilds both score digits as
 * touchable sprites and animates flares, digits and buttons into place. A digit tap goes to
 * registerTap, which blinks both digits, ignores further taps for one second via busy and
 * ResetFlagTick, and sets GameActivity.secretUnlocked on the tenth accepted tap. Resources load in
 * the constructor, and createScene must run before scheduleResult.
 */
package com.rensavo.hockeydroid.scenes;

import static com.rensavo.hockeydroid.fx.effect.Effects.*;

import javax.microedition.khronos.opengles.GL10;

import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.f.GameMode;
import com.rensavo.hockeydroid.f.NumberTextures;
import com.rensavo.hockeydroid.fx.effect.Effect;
import com.rensavo.hockeydroid.fx.effect.Effects;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.EaseSineInOut;

public class ResultMenu extends BaseOverlay implements IOnMenuItemClickListener {
	private static final int REPLAY_ID = 0;
	private static final int QUIT_ID = 1;
	/**
	 * Digits start at five times their size and zoom down to 1 over 0.2 s.
	 */
	private static final float POP_SCALE = 5.0f;

	private MenuScene scene;
	private BitmapTextureAtlas backgroundAtlas, buttonAtlas, flareAtlas;
	private TextureRegion backgroundRegion, replayRegion, quitRegion,
			flareRegion;
	private Sprite firstSprite, secondSprite;
	private Sprite[] flares;
	private SpriteMenuItem replayItem, quitItem;
	private GameActivity activity;

	public ResultMenu(GameActivity activity) {
		this.activity = activity;
		loadResources();
	}

	public void createScene() {
		scene = new MenuScene(activity.camera);

		final Sprite imageSprite = new Sprite(240, 400, backgroundRegion,
				activity.getVertexBufferObjectManager());
		imageSprite.setBlendFunction(GL10.GL_SRC_ALPHA,
				GL10.GL_ONE_MINUS_SRC_ALPHA);
		scene.attachChild(imageSprite);

		flares = new Sprite[2];
		flares[0] = new Sprite(0, 0, 400, 400,
				flareRegion, activity.getVertexBufferObjectManager());
		// Additive blending, so the flares only brighten what lies behind them; their atlas uses
		// premultiplied alpha.
		flares[0].setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		flares[1] = new Sprite(0, 0, 400, 400,
				flareRegion, activity.getVertexBufferObjectManager());
		flares[1].setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		scene.attachChild(flares[0]);
		scene.attachChild(flares[1]);

		replayItem = new SpriteMenuItem(REPLAY_ID, replayRegion,
				activity.getVertexBufferObjectManager());
		replayItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// Replay waits just past x 480 and quit just left of x 0, each offset by half its width;
		// showResult slides both to x 240.
		replayItem
				.setPosition(480.0f + replayItem.getWidth() * 0.5f, 430.0f);
		scene.addMenuItem(replayItem);

		quitItem = new SpriteMenuItem(QUIT_ID, quitRegion,
				activity.getVertexBufferObjectManager());
		quitItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		quitItem
				.setPosition(-quitItem.getWidth() * 0.5f, 370.0f);
		scene.addMenuItem(quitItem);

		scene.setOnMenuItemClickListener(this);
		scene.buildAnimations();

		scene.setBackgroundEnabled(false);
	}

	public void scheduleResult(int firstScore, int secondScore) {
		// Restores the off-screen start positions that the slide-ins in showResult begin from.
		replayItem.setPosition(480.0f + replayItem.getWidth() / 2.0f, 430.0f);
		quitItem.setPosition(-quitItem.getWidth() / 2.0f, 370);
		final TimerHandler tick = new TimerHandler(5.0f, false,
				new DelayedResult(this, firstScore, secondScore));
		// Registered on the game scene because this menu is not attached until the timer fires.
		activity.scene.registerUpdateHandler(tick);
	}

	final void showResult(int firstScore, int secondScore) {
		if (activity.musicEnabled && !activity.music.isPlaying()) {
			activity.music.play();
		}

		// Removes any other overlay first; this menu then freezes game updates and takes the
		// touches while the game is still drawn.
		activity.scene.clearChildScene();
		activity.scene.setChildScene(scene, false, true, true);

		activity.puck.recenter();
		activity.firstMallet.resetPosition();
		activity.secondMallet.resetPosition();
		activity.controller.releaseAll();

		final float effectX = 240.0f;
		// Flares sit behind the larger score: y=200 if firstScore wins, otherwise y=600, a tie
		// included.
		final float effectY = 200.0f * ((firstScore > secondScore) ? 1 : 3);
		flares[0].setPosition(effectX, effectY);
		flares[1].setPosition(flares[0]);

		// The two flares spin opposite ways at 2s and 3s a turn, so the overlap keeps changing;
		// the loops of an earlier result go first.
		flares[0].clearEntityModifiers();
		flares[1].clearEntityModifiers();
		Effect effect = createRotationEffect(flares[0], scene, 2.0f, 0.0f,
				360.0f, EaseLinear.getInstance(), true);
		runAfter(effect, 0.0f);
		effect = createScaleEffect(flares[0], scene, 2.0f, 0.5f, 1.0f, true,
				EaseSineInOut.getInstance());
		runAfter(effect, 0.0f);

		effect = createRotationEffect(flares[1], scene, 3.0f, 0.0f, -360.0f,
				EaseLinear.getInstance(), true);
		runAfter(effect, 0.0f);
		effect = createScaleEffect(flares[1], scene, 2.0f, 0.5f, 1.0f, true,
				EaseSineInOut.getInstance());
		runAfter(effect, 0.0f);

		// The digit texture depends on the score, so each time the old pair is unregistered and
		// detached and a new pair is built.
		scene.unregisterTouchArea(firstSprite);
		scene.unregisterTouchArea(secondSprite);
		scene.detachChild(firstSprite);
		scene.detachChild(secondSprite);

		firstSprite = new FirstTouchSprite(this, 0.0f, 0.0f,
				NumberTextures.getDigitRegion(firstScore),
				activity.getVertexBufferObjectManager());
		scene.registerTouchArea(firstSprite);
		secondSprite = new SecondTouchSprite(this, 0.0f, 0.0f,
				NumberTextures.getDigitRegion(secondScore),
				activity.getVertexBufferObjectManager());
		scene.registerTouchArea(secondSprite);
		secondSprite.setRotation(activity.gameMode == GameMode.TwoPlayers ? 180.f : 0.0f);

		// First digit at y 200 and second at y 600, the same spots the flares use.
		firstSprite.setPosition(240f, 200);
		secondSprite.setPosition(240f, 600);

		firstSprite.setVisible(false);
		secondSprite.setVisible(false);

		scene.attachChild(firstSprite);
		scene.attachChild(secondSprite);

		scene.buildAnimations();

		// The first digit pops and fades in at 0.1 s and the second at 0.3 s, each over 0.2 s and
		// then shaking for 0.8 s. Blinks follow at 0.7 and 0.9 s, and wobbles at 2.1 and 2.3 s.
		Effect firstZoom = Effects.createZoomEffectWithEase(firstSprite, scene,
				0.2f, POP_SCALE, 1.0f, EaseLinear.getInstance());
		Effect secondZoom = Effects.createZoomEffectWithEase(secondSprite, scene,
				0.2f, POP_SCALE, 1.0f, EaseLinear.getInstance());

		Effect firstShake = createShakeEffect(firstSprite, scene, 0.8f, 20,
				0.02f);
		Effect secondShake = createShakeEffect(secondSprite, scene, 0.8f, 20,
				0.02f);
		firstZoom.setFinishListener(firstShake);
		secondZoom.setFinishListener(secondShake);

		runAfter(firstZoom, 0.1f);
		runAfter(secondZoom, 0.3f);

		effect = createAlphaEffect(firstSprite, scene, 0.2f, 0.0f, 1.0f);
		runAfter(effect, 0.1f);
		effect = createAlphaEffect(secondSprite, scene, 0.2f, 0.0f, 1.0f);
		runAfter(effect, 0.3f);
		effect = createDelayedFadeBlink(firstSprite, scene, 1.0f, 0.05f);
		runAfter(effect, 0.7f);
		effect = createDelayedFadeBlink(secondSprite, scene, 1.0f, 0.05f);
		runAfter(effect, 0.9f);
		effect = createWobbleEffect(firstSprite, scene, 10.0f, 0.1f, 0.02f);
		runAfter(effect, 2.1f);
		effect = createWobbleEffect(secondSprite, scene, 10.0f, 0.1f, 0.02f);
		runAfter(effect, 2.3f);

		// Both buttons slide in over 0.5 s from 0.2 s with a bounce, ending at x 240 on their own
		// rows.
		effect = createMoveEffectWithEase(replayItem, scene, 0.5f,
				480.0f + replayItem.getWidth() * 0.5f, 240, 430, 430,
				EaseBounceOut.getInstance());
		runAfter(effect, 0.2f);
		effect = createMoveEffectWithEase(quitItem, scene, 0.5f,
				-quitItem.getWidth() * 0.5f, 240, 370, 370,
				EaseBounceOut.getInstance());
		runAfter(effect, 0.2f);

		// The tap count starts again for each result shown.
		counter = 0;
	}

	protected void loadResources() {
		backgroundAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				480, 800, TextureOptions.BILINEAR);
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(backgroundAtlas, activity,
						"menu_background.png", 0, 0);
		backgroundAtlas.load();

		buttonAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				350, 120, TextureOptions.BILINEAR);
		replayRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buttonAtlas, activity, "menu_replay.png", 0,
						0);
		quitRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buttonAtlas, activity, "menu_quit.png", 0, 60);
		buttonAtlas.load();

		flareAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 400,
				400, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		flareRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				flareAtlas, activity, "flare.png", 0, 0);
		flareAtlas.load();
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene,
			IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		// Unknown IDs return false, leaving the click unhandled.
		switch (pMenuItem.getID()) {
		case REPLAY_ID:
			activity.restartGame();
			return true;
		case QUIT_ID:
			activity.finish();
			return true;
		default:
			return false;
		}
	}

	/**
	 * Accepted taps since the last showResult.
	 */
	private int counter;
	/**
	 * Package-private so ResetFlagTick can clear it; true for one second after an accepted tap.
	 */
	boolean busy;

	final void registerTap() {
		// Taps while busy are ignored and not counted. With taps at 0, 0.5 and 1.2 s, the first is
		// counted and the second dropped; the flag clears at 1.0 s, so the third is counted,
		// giving a counter of 2.
		if (!busy) {
			busy = true;

			Effect effect = createDelayedFadeBlink(firstSprite, scene, 1.0f,
					0.05f);
			runAfter(effect, 0.0f);
			effect = createDelayedFadeBlink(secondSprite, scene, 1.0f, 0.05f);
			runAfter(effect, 0.0f);

			final TimerHandler tick = new TimerHandler(1.0f, false,
					new ResetFlagTick(this));
			scene.registerUpdateHandler(tick);

			// The tenth tap on the score sets the global secret flag
			counter += 1;
			if (counter == 10) {
				GameActivity.secretUnlocked = true;
			}
		}
	}
}
