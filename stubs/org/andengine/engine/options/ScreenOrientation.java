// Stand-in for the AndEngine game engine (not the real library): only what this app calls.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
