package com.rensavo.hockeydroid.powerup;

import org.andengine.opengl.texture.region.TextureRegion;

/**
 * The bonus icons, filled by BonusSpawner when it loads its atlas.
 */
public class BonusRegions {
	/**
	 * Static and shared by all bonuses; each is null until the atlas is loaded.
	 */
	public static TextureRegion plusPlayerBottom, plusPlayerTop;
	public static TextureRegion minusPlayerBottom, minusPlayerTop;
	public static TextureRegion barrierPlayerBottom, barrierPlayerTop;
}
