/*
 * Resizes one side's mallet for a limited time. Activation scales the mallet sprite and the radius
 * of its first physics fixture by the same factor, then registers the inherited expiry timer and a
 * one-shot 5 s warning timer. Deactivation unregisters both timers, stops the blink, and restores
 * scale 1 and the base radius.
 */
package com.rensavo.hockeydroid.bonus.scale;

import static com.rensavo.hockeydroid.table.mallet.Mallet.TEXTURE_HEIGHT;
import static org.andengine.extension.physics.box2d.util.constants.PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;

import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.powerup.Powerup;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.opengl.texture.region.TextureRegion;

public abstract class ScaledBonus extends Powerup {

	private float scale;
	private TimerHandler warningTimer;

	public ScaledBonus (GameActivity activity, int x, int y, boolean onFirstSide, float scale, TextureRegion region) {
		super(activity, x, y, onFirstSide, region);
		this.scale = scale;
		warningTimer = new TimerHandler(5, false, new ScaleTimerCallback(this));
	}

	@Override
	public void onActivate () {
		side.sprite.setScale(scale);
		// Keep the physics radius in step with the scaled sprite
		side.body.getFixtureList().get(0).getShape().setRadius(TEXTURE_HEIGHT * 0.5f / PIXEL_TO_METER_RATIO_DEFAULT * scale);
		activity.scene.registerUpdateHandler(expiryTimer);
		activity.scene.registerUpdateHandler(warningTimer);
		side.flashOnce();
	}

	@Override
	public void onDeactivate () {
		activity.scene.unregisterUpdateHandler(expiryTimer);
		activity.scene.unregisterUpdateHandler(warningTimer);
		side.stopBlink();
		side.sprite.setScale(1);
		// Base radius is half the texture height converted to meters; at scale 1.3 the active
		// radius was 1.3 times this.
		side.body.getFixtureList().get(0).getShape().setRadius(TEXTURE_HEIGHT * 0.5f / PIXEL_TO_METER_RATIO_DEFAULT);
	}
}
