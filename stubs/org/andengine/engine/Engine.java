// Stand-in for the AndEngine game engine (not the real library): only what this app calls.
// While running it draws the scene about every 16 ms on the main thread, that is, it calls the
// scene's onManagedDraw; a touch on the content view reaches the scene as a TouchEvent.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Unlike AndEngine's Engine, which updates on its own thread and renders through OpenGL, this stub
 * works on the main looper, so the scene moves only as a test idles it; touches reach the scene as
 * an action code without coordinates.
 */
public class Engine implements View.OnTouchListener {
	private static final long FRAME_MS = 16;

	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final SoundManager mSoundManager;
	private final GLState mGLState = new GLState();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private boolean mRunning;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			if (mScene != null) mScene.onManagedDraw(mGLState, mEngineOptions.getCamera());
			if (mRunning) mHandler.postDelayed(this, FRAME_MS);
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
		mSoundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager(5) : null;
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	public synchronized void start() {
		if (!mRunning) {
			mRunning = true;
			mHandler.postDelayed(mFrame, FRAME_MS);
		}
	}

	public synchronized void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mFrame);
	}

	public boolean isRunning() {
		return mRunning;
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pEvent) {
		if (mRunning && mScene != null) mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked()));
		return true;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public void onDestroy() {
		stop();
		if (mSoundManager != null) mSoundManager.releaseAll();
	}
}
