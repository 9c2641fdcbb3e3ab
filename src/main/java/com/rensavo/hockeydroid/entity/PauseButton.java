/*
 * Places a 64 by 64 pause control on the right side of the scene. It loads the pause image into
 * its own atlas, then builds two objects: a PauseButtonArea rectangle that is registered for
 * touches but not attached, and a sprite rotated 90 degrees that is attached for drawing.
 */
package com.rensavo.hockeydroid.entity;

import com.rensavo.hockeydroid.GameActivity;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;

public class PauseButton extends GameEntity {

	private TextureRegion region;
	public static int BUTTON_WIDTH = 64, BUTTON_HEIGHT = 64;
	
	private Rectangle area;
	
	public PauseButton(GameActivity activity) {
		super(activity);
		// 480 minus half the 64-pixel width gives 448, and the same x, y is used for both the
		// touch rectangle and the sprite.
		x = 480-BUTTON_WIDTH*0.5f;
		y = 400;
		loadTexture();
		attachSprite();
	}
	
	private void loadTexture() {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(activity.getTextureManager(), BUTTON_WIDTH, BUTTON_HEIGHT, TextureOptions.BILINEAR);
		region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity, "pause.png", 0, 0);
		atlas.load();
	}

	private void attachSprite() {
		area = createTouchArea();
		sprite = new Sprite(x,y,region,activity.getVertexBufferObjectManager());
		sprite.setRotation(90.0f);
		activity.scene.registerTouchArea(area);
		activity.scene.attachChild(sprite);
	}
	
	private Rectangle createTouchArea() {
		return new PauseButtonArea(this, x, y, BUTTON_WIDTH, BUTTON_HEIGHT, activity.getVertexBufferObjectManager());
	}
}
