/*
 * Builds a full-screen backdrop from the given asset. The constructor sets the entity at half of
 * the 480 by 800 size, loads the asset into an atlas of that size, then makes a sprite from the
 * resulting region and attaches it to the activity's scene. The texture must load before the
 * sprite is built, because the sprite needs the region.
 */
package com.rensavo.hockeydroid.entity;

import com.rensavo.hockeydroid.GameActivity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;

public class Background extends GameEntity {

	public static int WIDTH = 480, HEIGHT = 800;
	
	private String assetPath;
	private TextureRegion region;
	
	public Background(GameActivity activity, String texturePath) {
		
		super(activity);
		this.assetPath = texturePath;
		// x and y must be set before createSprite, which passes them to the Sprite constructor.
		x = WIDTH/2;
		y = HEIGHT/2;
		loadTexture();
		createSprite();
		
	}

	private void loadTexture() {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(activity.getTextureManager(), WIDTH, HEIGHT, TextureOptions.BILINEAR);
		region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity, assetPath, 0, 0);
		atlas.load();
	}

	private void createSprite() {
		sprite = new Sprite(x,y,region,activity.getVertexBufferObjectManager());
		activity.scene.attachChild(sprite);
	}
}
