// Stand-in for AndEngine's Music: keeps whether it plays and loops; nothing plays aloud.
package org.andengine.audio.music;

/**
 * A music track; only its playing and looping state is kept.
 */
public class Music {

	private boolean playing;
	private boolean looping;

	Music() {
	}

	/**
	 * This stub only sets a flag; AndEngine's Music starts its MediaPlayer.
	 */
	public void play() {
		playing = true;
	}

	public void pause() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}

	public void setLooping(boolean pLooping) {
		looping = pLooping;
	}
}
