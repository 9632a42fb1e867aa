/* Plain stand-in for AndEngine's Sound: there is no speaker here, so it plays nothing. */
package org.andengine.audio.sound;

public class Sound {

	public void setLooping(final boolean pLooping) {
	}

	/**
	 * Plays nothing here; AndEngine plays the sound through a SoundPool.
	 */
	public void play() {
	}

	public void stop() {
	}
}
