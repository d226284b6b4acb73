// Stand-in for the AndEngine game engine (not the real library): only what this app calls.
// The engine and its renderer are not rebuilt: nothing is drawn. onCreate sets the game up at
// once, and the Engine hands frames and touches to the scene on the main thread.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class SimpleBaseGameActivity extends Activity {
	protected Engine mEngine;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		onSetContentView();
		onCreateResources();
		mEngine.setScene(onCreateScene());
	}

	public abstract EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	/** A plain content view whose touches reach the engine. */
	protected void onSetContentView() {
		View view = new View(this);
		view.setOnTouchListener(mEngine);
		setContentView(view);
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mEngine.onDestroy();
	}
}
