package com.rensavo.hockeydroid.f;

import com.rensavo.hockeydroid.GameActivity;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * This factory class holds the texture regions for the digits 0-9.
 */
public class NumberTextures {
	
	private static GameActivity activity;
	private static BitmapTextureAtlas atlas;
	private static TiledTextureRegion digitRegions;
	
	public static final int DIGIT_HEIGHT = 165;
	public static final int ATLAS_HEIGHT = 200;
	
	/**
	 * Gets the region represented by the given digit.
	 * @param digit The digit to get the region for.
	 * @return The texture region of the digit, clamped to 0-9.
	 */
	public static ITextureRegion getDigitRegion(int digit) {
		int digitToGet;
		
		// Values out of range are clamped, so -3 gives 0 and 12 gives 9.
		if (digit < 0)
			digitToGet = 0;
		else if (digit > 9)
			digitToGet = 9;
		else
			digitToGet = digit;
		
		// Throws if load has not run, since digitRegions is still null.
		return digitRegions.getTextureRegion(digitToGet);
	}
	
	/**
	 * Gets the tiled region holding all digits.
	 * @return The digit regions, or null if they have not been loaded yet.
	 */
	public static TiledTextureRegion getDigitRegions() {
		return digitRegions;
	}
	
	/**
	 * Loads in the digits from the single atlas.
	 * @param act The activity whose texture manager and assets are used.
	 */
	public static void load(GameActivity act) {
		NumberTextures.activity = act;
		// The width is DIGIT_HEIGHT * 10 = 1650 px, enough for ten tiles side by side.
		atlas = new BitmapTextureAtlas(activity.getTextureManager(),
				DIGIT_HEIGHT * 10,
				ATLAS_HEIGHT,
				TextureOptions.BILINEAR);
		// Splits numbers.png into 10 columns and 1 row, so tile n is digit n.
		digitRegions = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				atlas,
				activity.getAssets(),
				"numbers.png",
				0,
				0,
				10,
				1);
		// The atlas is loaded only after the region is created on it.
		atlas.load();
	}
}
