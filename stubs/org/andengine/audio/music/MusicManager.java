// Stand-in for AndEngine's MusicManager: keeps the master volume only; holds no music.
package org.andengine.audio.music;

/**
 * Keeps the master volume of the music.
 */
public class MusicManager {

	private float masterVolume = 1;

	public float getMasterVolume() {
		return masterVolume;
	}

	public void setMasterVolume(float pMasterVolume) {
		// Only stored here; AndEngine also applies the new volume to every music it manages.
		masterVolume = pMasterVolume;
	}
}
