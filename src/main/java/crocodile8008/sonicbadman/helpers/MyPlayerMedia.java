/*
 * Keeps one shared set of audio objects: looping title and level music players and a sound pool
 * for the button click. checkSound creates only what is missing, and releaseMus frees and nulls
 * all three so a later checkSound rebuilds them.
 */
package crocodile8008.sonicbadman.helpers;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import crocodile8008.sonicbadman.Options;
import crocodile8008.sonicbadman.R;

public class MyPlayerMedia {

	public static MediaPlayer mp;
	public static MediaPlayer mpGame;
	public static SoundPool soundPool;
	public static int soundSelect;

	public synchronized static void checkSound(Context cntx) {
		if (mp == null) {
			mp = MediaPlayer.create(cntx, R.raw.title_mus);
			mp.setVolume(0.80f, 0.80f);
			mp.setLooping(true);
		}

		if (mpGame == null) {
			mpGame = MediaPlayer.create(cntx, R.raw.lvl1_mus);
			mpGame.setVolume(1f, 1f);
			mpGame.setLooping(true);
		}

		if (soundPool == null) {
			// Up to five streams play at once on the music stream.
			soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
			// play needs this load ID, not the raw resource ID.
			soundSelect = soundPool.load(cntx, R.raw.sound_btns, 1);
		}
	}

	public synchronized static void releaseMus() {

		if (mp != null) {
			mp.release();
			mp = null;
		}
		if (mpGame != null) {
			mpGame.release();
			mpGame = null;
		}
		if (soundPool != null) {
			soundPool.release();
			soundPool = null;
		}
	}

	public static void clickSound() {
		// Plays only when sound is on and the pool has been created.
		if (Options.sound && soundPool != null) {
			// Left and right volume 0.35, priority 1, no loop, normal rate.
			soundPool.play(soundSelect, 0.35f, 0.35f, 1, 0, 1f);
		}
	}
}
