/*
 * Shows a countdown over the game. createScene builds a transparent MenuScene with one digit
 * TiledSprite. show, which needs createScene first, pauses the music, starts at tile 3 and
 * registers a repeating one-second CountdownTick. Each second the sprite zooms in, shakes and
 * slides off to the right. Meanwhile the tick lowers the tile and resets the position, until after
 * tile 0 the overlay is removed.
 */
package com.rensavo.hockeydroid.scenes;

import static com.rensavo.hockeydroid.fx.effect.Effects.*;

import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.f.GameMode;
import com.rensavo.hockeydroid.f.NumberTextures;
import com.rensavo.hockeydroid.fx.effect.Effect;
import com.rensavo.hockeydroid.fx.effect.Effects;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.util.modifier.ease.EaseBackInOut;
import org.andengine.util.modifier.ease.EaseLinear;

public class CountdownScene extends BaseOverlay {
	private MenuScene scene;
	TiledSprite countdownSprite;
	int countdown;
	float spriteX, spriteY;
	GameActivity activity;

	public CountdownScene(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void createScene() {
		scene = new MenuScene(activity.camera);
		countdownSprite = new TiledSprite(0.0f, 0.0f,
				NumberTextures.getDigitRegions(), activity.getVertexBufferObjectManager());
		if (activity.gameMode == GameMode.TwoPlayers) {
			countdownSprite.setRotation(90.0f);
		}
		scene.attachChild(countdownSprite);
		scene.buildAnimations();
		scene.setBackgroundEnabled(false);
		spriteX = 240.0f;
		spriteY = 400.0f;
	}

	public void show(boolean modalUpdate) {
		if (activity.music.isPlaying()) {
			activity.music.pause();
		}

		// Drops the tick of an earlier show, so two timers cannot both lower the count.
		scene.clearUpdateHandlers();

		Effect scaleEffect = createZoomEffectWithEase(countdownSprite, scene,
				0.2f, 5.0f, 1.0f, EaseLinear.getInstance());
		scaleEffect.setFinishListener(createShakeEffect(countdownSprite, scene,
				0.8f, 20, 0.02f));

		Effect moveEffect = createMoveEffectWithEase(countdownSprite, scene,
				0.2f, spriteX, 480f + countdownSprite.getWidth() * 0.5f,
				spriteY, spriteY, EaseBackInOut.getInstance());

		countdown = 3;
		countdownSprite.setCurrentTileIndex(3);
		countdownSprite.setPosition(spriteX, spriteY);

		// Five rounds: zooms start at 0, 1, 2, 3 and 4 seconds and slide-outs at 0.7 through 4.7.
		// The ticks at 1, 2 and 3 s show tiles 2, 1 and 0, and the tick at 4 s removes the
		// overlay.
		for (int i = 0; i <= 4; ++i) {
			Effects.runAfter(scaleEffect, 0.0f + i);
			Effects.runAfter(moveEffect, 0.7f + i);
		}

		final TimerHandler tick = new TimerHandler(1.0f, true,
				new CountdownTick(this));

		activity.countdownSound.play();

		scene.registerUpdateHandler(tick);
		activity.scene.setChildScene(scene, false, modalUpdate, true);
	}

	@Override
	protected void loadResources() {
	}
}
