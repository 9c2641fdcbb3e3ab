// Stand-in for AndEngine's SoundManager: keeps the master volume only; holds no sounds.
package org.andengine.audio.sound;

/**
 * Keeps the master volume of the sound effects.
 */
public class SoundManager {

	private float masterVolume = 1;

	public float getMasterVolume() {
		return masterVolume;
	}

	public void setMasterVolume(float pMasterVolume) {
		// Only stored here; AndEngine also applies the new volume to every sound it manages.
		masterVolume = pMasterVolume;
	}
}
