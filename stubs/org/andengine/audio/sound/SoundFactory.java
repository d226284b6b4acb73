// Stand-in for the AndEngine game engine (not the real library): only what this app calls.
// Opens the asset under the base path (a missing one fails) and loads it into the manager's pool.
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext,
			final String pAssetPath) throws IOException {
		try (AssetFileDescriptor afd = pContext.getAssets().openFd(sAssetBasePath + pAssetPath)) {
			Sound sound = new Sound(pSoundManager, pSoundManager.getSoundPool().load(afd, 1));
			pSoundManager.add(sound);
			return sound;
		}
	}
}
