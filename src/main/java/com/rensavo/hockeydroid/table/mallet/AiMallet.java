/*
 * Steers a computer mallet by moving a Box2D mouse joint target each AI tick. MalletSprite's frame
 * updates run updateAi once per interval. updateAi reads the puck's pixel position, clamps its x,
 * and picks a target by the puck's y band. moveTowards then caps the step toward that target.
 * Difficulty sets the starting speedBonus, which increaseSpeed and resetSpeed change later.
 */
package com.rensavo.hockeydroid.table.mallet;

import static org.andengine.extension.physics.box2d.util.constants.PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.badlogic.gdx.physics.box2d.joints.MouseJointDef;
import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.f.Difficulty;
import com.rensavo.hockeydroid.table.Puck;

import java.util.Random;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;

/**
 * Computer-controlled mallet. It drags its body toward a target through a mouse joint anchored to
 * anchorBody.
 */
public class AiMallet extends Mallet {

	private Puck puck;

	/**
	 * elapsed gathers frame time from MalletUpdate; once it reaches interval, 0.02 seconds, it
	 * resets and updateAi runs, so the AI steers at most about 50 times a second.
	 */
	float elapsed, interval;

	private float speedStep, wallLimit, margin;
	private float baseSpeed, speedBonus;

	public AiMallet(GameActivity activity, boolean upper, Puck puck,
			Difficulty d, String texturePath) {
		super(activity, upper, texturePath);

		margin = 40.0f;
		speedStep = 7.5f;

		this.puck = puck;

		interval = 0.02f;
		elapsed = 0;
		baseSpeed = 40.0f;
		// Difficulty sets the starting bonus: 0 for easy, 7.5 for medium, 15 for anything else.
		if (d == Difficulty.easy)
			speedBonus = 0.0f;
		else if (d == Difficulty.medium)
			speedBonus = speedStep * 1.0f;
		else
			speedBonus = speedStep * 2.0f;
		// With a 128-pixel texture this is (250 + 64) / 2 = 157, so the puck x the AI aims at
		// stays between 157 and 323.
		wallLimit = (250.0f + TEXTURE_WIDTH * 0.5f) * 0.5f;
	}

	private MouseJoint createMouseJoint() {
		MouseJointDef def = new MouseJointDef();
		Vector2 jointPosition = Vector2Pool.obtain(x / PIXEL_TO_METER_RATIO_DEFAULT, y / PIXEL_TO_METER_RATIO_DEFAULT);
		// Both bodies move to the mallet's current point and the target is set there, so the new
		// joint starts with no pull.
		body.setTransform(jointPosition, 0);
		anchorBody.setTransform(jointPosition, 0);
		def.bodyA = anchorBody;
		def.bodyB = body;
		def.dampingRatio = 0.2f;
		def.frequencyHz = 30.0f;
		def.maxForce = Float.MAX_VALUE;
		def.collideConnected = true;
		def.target.set(body.getPosition());
		Vector2Pool.recycle(jointPosition);
		return (MouseJoint) activity.physicsWorld.createJoint(def);
	}

	private Sprite createSprite() {
		return new MalletSprite(this, x, y, region, activity.getVertexBufferObjectManager());
	}

	@Override
	public void createBodies() {
		fixtureDef = PhysicsFactory.createFixtureDef(2.0f, 0.1f, 0.3f);
		sprite = createSprite();
		body = PhysicsFactory.createCircleBody(activity.physicsWorld, sprite,
				BodyDef.BodyType.DynamicBody, fixtureDef);
		body.setFixedRotation(true);
		body.setLinearDamping(Float.MAX_VALUE);
		anchorBody = activity.physicsWorld.createBody(new BodyDef());
		mouseJoint = createMouseJoint();
		activity.scene.attachChild(sprite);
		activity.physicsWorld.registerPhysicsConnector(new PhysicsConnector(
				sprite, body));
	}

	// moves the joint target towards (tX, tY), limited to a randomized step length
	protected void moveTowards(float cX, float cY, float tX, float tY) {
		// Step length in pixels: 480 divided by 40 to 59 gives about 8.1 to 12, plus speedBonus,
		// so a hard AI steps about 23 to 27.
		double speed = 480.0f
				/ (baseSpeed + (new Random()).nextInt(20))
				+ speedBonus;
		float dX = (tX - cX);
		float dY = (tY - cY);
		double length = Math.sqrt(dX * dX + dY * dY);
		// A target farther than the step is pulled in along the same line: a target 30, 40 away
		// with a step of 10 becomes 6, 8.
		if (length > speed) {
			tX = (float) (cX + speed / length * dX);
			tY = (float) (cY + speed / length * dY);
		}
		Vector2 target = Vector2Pool.obtain(tX / PIXEL_TO_METER_RATIO_DEFAULT, tY / PIXEL_TO_METER_RATIO_DEFAULT);
		mouseJoint.setTarget(target);
		Vector2Pool.recycle(target);
	}

	@Override
	public void loadTexture() {
		atlas = new BitmapTextureAtlas(activity.getTextureManager(),
				TEXTURE_WIDTH, TEXTURE_HEIGHT, TextureOptions.BILINEAR);
		region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas,
				activity, texturePath, 0, 0);
		atlas.load();
	}

	@Override
	protected void onReset() {
		// resetPosition destroys the old joint, so a new one is built at the reset point.
		mouseJoint = createMouseJoint();
	}

	protected void updateAi() {
		if (!activity.scene.hasChildScene()) {
			float pX = puck.body.getPosition().x * PIXEL_TO_METER_RATIO_DEFAULT;
			float pY = puck.body.getPosition().y * PIXEL_TO_METER_RATIO_DEFAULT;
			if (pX < wallLimit)
				pX = wallLimit;
			else if (pX > 480 - wallLimit)
				pX = 480 - wallLimit;

			int xBias;
			if (pX > 480 * 0.5f)
				xBias = 10;
			else
				xBias = -10;

			// Puck y under 400: wait at y 600 on the clamped x. Under 600: go just past the puck,
			// offset by half its texture height and 10 pixels toward its side.
			if (pY < 400) {
				moveTowards(body.getPosition().x * PIXEL_TO_METER_RATIO_DEFAULT,
						body.getPosition().y * PIXEL_TO_METER_RATIO_DEFAULT, pX, 600);
			} else if (pY < 600) {
				moveTowards(body.getPosition().x * PIXEL_TO_METER_RATIO_DEFAULT,
						body.getPosition().y * PIXEL_TO_METER_RATIO_DEFAULT,
						xBias + puck.body.getPosition().x * PIXEL_TO_METER_RATIO_DEFAULT, pY
								+ Puck.TEXTURE_HEIGHT * 0.5f);
			} else {
				// a fast puck is followed at the clamped position, a slow one with a side offset
				float tX;
				if (Math.abs(puck.body.getLinearVelocity().y) > 2.0f)
					tX = pX;
				else
					tX = puck.body.getPosition().x * PIXEL_TO_METER_RATIO_DEFAULT + xBias;
				moveTowards(body.getPosition().x * PIXEL_TO_METER_RATIO_DEFAULT,
						body.getPosition().y * PIXEL_TO_METER_RATIO_DEFAULT, tX, pY + Puck.TEXTURE_HEIGHT
								* 0.5f);
			}
		}
	}

	/**
	 * Each call lengthens every later step by 7.5; resetSpeed drops the bonus to 0, below even the
	 * medium start.
	 */
	public void increaseSpeed() {
		speedBonus += speedStep;
	}

	public void resetSpeed() {
		speedBonus = 0f;
	}
}
