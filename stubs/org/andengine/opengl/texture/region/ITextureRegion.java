// Stand-in for the AndEngine game engine (not the real library): only what this app calls.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
