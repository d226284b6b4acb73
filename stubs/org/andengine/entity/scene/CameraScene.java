// Stand-in for the AndEngine game engine (not the real library): only what this app calls.
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;

public class CameraScene extends Scene {
	protected final Camera mCamera;

	public CameraScene(final Camera pCamera) {
		mCamera = pCamera;
	}
}
