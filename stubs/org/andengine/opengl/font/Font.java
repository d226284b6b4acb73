// Stand-in for the AndEngine game engine (not the real library): only what this app calls.
// Nothing is drawn, so a font only keeps whether it is loaded.
package org.andengine.opengl.font;

public class Font {
	private boolean mLoaded;

	public void load() {
		mLoaded = true;
	}

	public void unload() {
		mLoaded = false;
	}
}
