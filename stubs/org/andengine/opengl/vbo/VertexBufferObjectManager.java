// Stand-in for the AndEngine game engine (not the real library): only what this app calls.
// There are no vertex buffers: nothing is drawn.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
