/*
 * Shared base for both mallets. The constructor places the mallet and loads its texture;
 * createBodies builds the physics later. Blinking runs through a TimerHandler on the scene driven
 * by BlinkCallback. resetPosition destroys any mouse joint, zeroes the body's velocity, moves it
 * back to its start in meters, and calls onReset so the subclass can rebuild what it needs.
 */
package com.rensavo.hockeydroid.table.mallet;

import static org.andengine.extension.physics.box2d.util.constants.PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;

import android.opengl.GLES20;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.table.PhysicsEntity;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;

public abstract class Mallet extends PhysicsEntity {
	
	protected BitmapTextureAtlas atlas;
	protected TextureRegion region;

	public static int TEXTURE_WIDTH = 128, TEXTURE_HEIGHT = 128;
	
	public MouseJoint mouseJoint;
	public Body anchorBody;
	
	protected boolean upper;

	protected String texturePath;
	
	public Mallet (GameActivity activity, boolean upper, String texturePath) {
		super(activity);
		
		this.upper = upper;
		this.texturePath = texturePath;
		
		// Upper side starts at y 600, the other at 200, both at x 240.
		if (upper) y = 600;
		else y = 200;
		x = 480/2;
				
		// This runs before the subclass constructor body, so loadTexture can rely only on fields
		// Mallet has already set, such as texturePath.
		loadTexture();
	}

	protected abstract void onReset();
		
	public abstract void createBodies();
	public abstract void loadTexture();
	
	/**
	 * Swaps the atlas's source for another asset placed at the origin and stores the new region in
	 * the field.
	 */
	public void loadRegion(String asset) {
		atlas.clearTextureAtlasSources();
		region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity, asset, 0, 0);
	}
	
	/**
	 * When fast is true it blinks with a 1 second interval that shrinks, for 21 steps.
	 * Otherwise it flashes every 0.02 seconds for 15 steps.
	 */
	public void startBlink(boolean fast) {
		float interval;
		if (fast)
			interval = 1;
		else
			interval = 0.02f;
		
		// A blink still running stops here, so that its end cannot cut the new one short.
		activity.scene.unregisterUpdateHandler(blinkTimer);
		blinkTimer = new TimerHandler(interval, true, new BlinkCallback(this,fast,interval));
		activity.scene.registerUpdateHandler(blinkTimer);
	}
	
	protected TimerHandler blinkTimer;
	
	public void flashOnce() {
		startBlink(false);
	}
	
	public void stopBlink() {
		sprite.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		activity.scene.unregisterUpdateHandler(blinkTimer);
	}

	public void resetPosition() {
		// The joint goes first so it cannot pull the moved body back toward its old target.
		if (mouseJoint != null) {
			activity.physicsWorld.destroyJoint(mouseJoint);
			mouseJoint = null;
		}

		float y0 = 0;
		if (upper) y0 = 600;
		else y0 = 200;
		Vector2 zeroVelocity = new Vector2(0,0);
		body.setLinearVelocity(zeroVelocity);
		body.setAngularVelocity(0);
		
		// x is the fixed value 480/64, 7.5 meters, while y converts the side's pixel start with
		// the ratio constant.
		Vector2 position = new Vector2((480.0f / 64), y0 / PIXEL_TO_METER_RATIO_DEFAULT);
		body.setTransform(position, 0);
		onReset();
	}
}
