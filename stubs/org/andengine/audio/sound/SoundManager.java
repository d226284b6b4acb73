// Stand-in for the AndEngine game engine (not the real library): only what this app calls.
package org.andengine.audio.sound;

import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
	private final SoundPool mSoundPool;
	private final List<Sound> mSounds = new ArrayList<Sound>();

	public SoundManager(final int pMaxSimultaneousStreams) {
		mSoundPool = new SoundPool(pMaxSimultaneousStreams, AudioManager.STREAM_MUSIC, 0);
	}

	public SoundPool getSoundPool() {
		return mSoundPool;
	}

	public void add(final Sound pSound) {
		mSounds.add(pSound);
	}

	/** Releases every sound added, then the pool. */
	public void releaseAll() {
		for (Sound sound : mSounds) sound.release();
		mSounds.clear();
		mSoundPool.release();
	}
}
