// Stand-in for the AndEngine game engine (not the real library): only what this app calls.
// Plays through the SoundPool of the SoundManager that loaded it.
package org.andengine.audio.sound;

public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundID;
	private float mVolume = 1;

	public Sound(final SoundManager pSoundManager, final int pSoundID) {
		mSoundManager = pSoundManager;
		mSoundID = pSoundID;
	}

	public void setVolume(final float pVolume) {
		mVolume = pVolume;
	}

	public void play() {
		mSoundManager.getSoundPool().play(mSoundID, mVolume, mVolume, 1, 0, 1);
	}

	public void release() {
		mSoundManager.getSoundPool().unload(mSoundID);
	}
}
