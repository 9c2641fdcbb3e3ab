// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: opens the image in the assets and reads its
// size only (no pixels); a missing image, or one that does not fit the atlas there, throws.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Makes texture regions from images in the app's assets, under the base path.
 */
public class BitmapTextureAtlasTextureRegionFactory {

	private static String assetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	/**
	 * A region the size of the image.
	 */
	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext,
			String pAssetPath, int pTextureX, int pTextureY) {
		int[] size = readSize(pBitmapTextureAtlas, pContext.getAssets(), pAssetPath, pTextureX, pTextureY);
		return new TextureRegion(size[0], size[1]);
	}

	/**
	 * The image cut into pTileColumns x pTileRows tiles, row by row.
	 */
	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas,
			AssetManager pAssetManager, String pAssetPath, int pTextureX, int pTextureY, int pTileColumns,
			int pTileRows) {
		int[] size = readSize(pBitmapTextureAtlas, pAssetManager, pAssetPath, pTextureX, pTextureY);
		ITextureRegion[] tiles = new ITextureRegion[pTileColumns * pTileRows];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = new TextureRegion(size[0] / pTileColumns, size[1] / pTileRows);
		}
		return new TiledTextureRegion(tiles);
	}

	/**
	 * Reads the image's width and height and checks that it fits the atlas at (pTextureX, pTextureY).
	 */
	private static int[] readSize(BitmapTextureAtlas pAtlas, AssetManager pAssetManager, String pAssetPath,
			int pTextureX, int pTextureY) {
		String path = assetBasePath + pAssetPath;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(path)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("No image asset '" + path + "'", e);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IllegalArgumentException("Asset '" + path + "' is not an image");
		}
		if (pTextureX < 0 || pTextureY < 0 || pTextureX + options.outWidth > pAtlas.getWidth()
				|| pTextureY + options.outHeight > pAtlas.getHeight()) {
			throw new IllegalArgumentException("Asset '" + path + "' (" + options.outWidth + "x"
					+ options.outHeight + " at " + pTextureX + "," + pTextureY + ") exceeds its "
					+ pAtlas.getWidth() + "x" + pAtlas.getHeight() + " atlas");
		}
		return new int[] { options.outWidth, options.outHeight };
	}
}
