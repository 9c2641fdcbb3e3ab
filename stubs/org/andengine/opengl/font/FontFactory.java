// Stand-in for AndEngine's FontFactory: makes fonts from a Typeface or from a font file in the assets (which
// must exist); no texture or colour is used.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.IOException;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/**
 * Makes fonts; asset paths are under the base path.
 */
public class FontFactory {

	private static String assetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	public static Font create(FontManager pFontManager, TextureManager pTextureManager, int pTextureWidth,
			int pTextureHeight, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
		return new Font(pTypeface, pSize);
	}

	/**
	 * @throws IllegalArgumentException when base path + path does not open in the assets.
	 */
	public static Font createFromAsset(FontManager pFontManager, TextureManager pTextureManager,
			int pTextureWidth, int pTextureHeight, TextureOptions pTextureOptions, AssetManager pAssetManager,
			String pAssetPath, float pSize, boolean pAntiAlias, int pColor) {
		String path = assetBasePath + pAssetPath;
		try {
			pAssetManager.open(path).close();
		} catch (IOException e) {
			throw new IllegalArgumentException("No font asset '" + path + "'", e);
		}
		return new Font(Typeface.createFromAsset(pAssetManager, path), pSize);
	}
}
