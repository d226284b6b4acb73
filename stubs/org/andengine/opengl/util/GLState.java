// Stand-in for the AndEngine game engine (not the real library): only what this app calls.
// There is no OpenGL state: nothing is drawn.
package org.andengine.opengl.util;

public class GLState {
}
