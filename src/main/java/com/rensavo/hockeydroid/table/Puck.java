package com.rensavo.hockeydroid.table;

import static org.andengine.extension.physics.box2d.util.constants.PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.f.FastMath;
import com.rensavo.hockeydroid.f.ThemeManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * The puck itself.
 *
 */
public class Puck extends PhysicsEntity {
	
	/**
	 * Pixel sizes used by Goal for post length and line offset, and for the serve offset.
	 */
	public static int TEXTURE_WIDTH = 64;
	public static int TEXTURE_HEIGHT = 64;
	
	private TextureRegion textureRegion;
	private BitmapTextureAtlas textureAtlas;

	public Puck(GameActivity activity) {
		super(activity);
		x = 240;
		y = 400;
		
		loadTexture();
	}
	

	public void createBody() {
	    // The low density together with restitution 0.9 makes the puck bounce strongly off walls
	    // and mallets.
	    fixtureDef = PhysicsFactory.createFixtureDef(0.1f, 0.9f, 0.2f);
		sprite = new Sprite(x, y, textureRegion, activity.getVertexBufferObjectManager());
    	body = PhysicsFactory.createCircleBody(activity.physicsWorld, sprite, 
				BodyType.DynamicBody, fixtureDef);
    	activity.scene.attachChild(sprite);
    	activity.physicsWorld.registerPhysicsConnector(new PhysicsConnector(sprite, body));
	}
	
	/**
	 * Stop the puck and place it just off the center line.
	 * 
	 * @param top Whether the puck is placed on the top half of the table
	 */
	public void serve(boolean top) {
		// Both speeds are cleared before the puck is moved, so it does not keep drifting after the
		// serve.
		Vector2 velocity = new Vector2(0, 0);
		body.setLinearVelocity(velocity);
		body.setAngularVelocity(0);
		// The puck starts 1.2 puck heights from center, about 76.8 pixels: y 476.8 gives 14.9
		// units for top, and y 323.2 gives 10.1 units for bottom.
		float startY = (top) ? TEXTURE_HEIGHT * 1.2f : -(TEXTURE_HEIGHT * 1.2f);
		// 7.5 units times 32 is x 240, the center of the table.
		Vector2 startLocation = new Vector2(7.5f, (startY + 400) / PIXEL_TO_METER_RATIO_DEFAULT);
		body.setTransform(startLocation, 0);
	}
	
	/**
	 * Whether the puck is touching another circular object (like the paddle).
	 * Compares the distance between the two objects' centers with the sum of their
	 * radii.
	 * 
	 * @param otherSprite The object to check
	 * @return true if the puck is touching the object, false otherwise.
	 */
	public boolean isTouching(Sprite otherSprite) {
		float puckCenterX = sprite.getX() + (sprite.getWidth() / 2.0f);
		float puckCenterY = sprite.getY() + (sprite.getHeight() / 2.0f);
		float paddleCenterX = otherSprite.getX() + (otherSprite.getWidth() / 2.0f);
		float paddleCenterY = otherSprite.getY() + (otherSprite.getHeight() / 2.0f);
		float dx = paddleCenterX - puckCenterX; 
		float dy = paddleCenterY - puckCenterY;
		float puckRadius = sprite.getWidth() / 2.0f;
		float paddleRadius = otherSprite.getWidth() / 2.0f;
		// The distance is 1 over the inverse square root; when the centers coincide this divides
		// by an infinite value.
		float distanceBetweenCenters = 1.0f / FastMath.inverseSqrt(dx * dx + dy * dy);
		// Both radii are half the sprite widths, which assumes round sprites.
		if (distanceBetweenCenters < (puckRadius + paddleRadius)) {
			return true;
		}
		return false;
	}

	public void recenter() {
		Vector2 velocity = new Vector2(0, 0);
		body.setLinearVelocity(velocity);
		body.setAngularVelocity(0);
		// (7.5, 12.5) units times 32 is (240, 400) pixels, the center of the table.
		Vector2 startLocation = new Vector2(7.5f, 12.5f);
		body.setTransform(startLocation, 0);
	}

	public void loadTexture() {
		// The atlas must match the size of the theme image.
		textureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), TEXTURE_WIDTH, TEXTURE_HEIGHT, TextureOptions.BILINEAR);
		textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, 
				"themes/" + ThemeManager.getPuckPath(), 0, 0);
		textureAtlas.load();
	}

}
