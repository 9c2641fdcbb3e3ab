// Stand-in for AndEngine's AudioOptions: whether the engine makes a SoundManager and a MusicManager.
package org.andengine.engine.options;

/**
 * Which audio managers the engine makes.
 */
public class AudioOptions {

	private boolean needsSound;
	private boolean needsMusic;

	public boolean needsSound() {
		return needsSound;
	}

	public AudioOptions setNeedsSound(boolean pNeedsSound) {
		needsSound = pNeedsSound;
		return this;
	}

	public boolean needsMusic() {
		return needsMusic;
	}

	public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
		needsMusic = pNeedsMusic;
		return this;
	}
}
