// Stand-in for the AndEngine game engine (not the real library): only what this app calls.
package org.andengine.engine.camera;

public class Camera {
	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
	}
}
