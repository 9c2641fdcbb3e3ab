// Stand-in for AndEngine's MusicFactory: checks that the asset opens; no MediaPlayer is made.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

/**
 * Makes music from files in the app's assets, under the base path.
 */
public class MusicFactory {

	private static String assetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	/**
	 * @throws IOException when base path + path does not open in the assets.
	 */
	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath)
			throws IOException {
		// This stub only opens and closes the asset; AndEngine's factory builds a MediaPlayer from
		// it.
		pContext.getAssets().open(assetBasePath + pAssetPath).close();
		return new Music();
	}
}
