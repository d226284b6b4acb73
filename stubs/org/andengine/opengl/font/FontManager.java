// Stand-in for the AndEngine game engine (not the real library): only what this app calls.
package org.andengine.opengl.font;

public class FontManager {
}
