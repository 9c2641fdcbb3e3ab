// Stand-in for AndEngine's Sound: a handle on a checked asset; play() makes no sound.
package org.andengine.audio.sound;

/**
 * A short sound effect; nothing plays aloud.
 */
public class Sound {

	Sound() {
	}

	/**
	 * Plays nothing.
	 */
	public void play() {
	}
}
