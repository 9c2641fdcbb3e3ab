// Stand-in for AndEngine's SoundFactory: checks that the asset opens; loads and decodes nothing.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/**
 * Makes sounds from files in the app's assets, under the base path.
 */
public class SoundFactory {

	private static String assetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	/**
	 * @throws IOException when base path + path does not open in the assets.
	 */
	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath)
			throws IOException {
		// pSoundManager is ignored here; AndEngine loads the sound into its pool and registers it
		// there.
		pContext.getAssets().open(assetBasePath + pAssetPath).close();
		return new Sound();
	}
}
