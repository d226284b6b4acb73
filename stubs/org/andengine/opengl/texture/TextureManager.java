// Stand-in for the AndEngine game engine (not the real library): only what this app calls.
// There is no texture memory: nothing is drawn.
package org.andengine.opengl.texture;

public class TextureManager {
}
