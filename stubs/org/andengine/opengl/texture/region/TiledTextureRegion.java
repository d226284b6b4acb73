// Stand-in for the AndEngine game engine (not the real library): only what this app calls.
// Its width and height are those of one tile.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
	public TiledTextureRegion(final float pTileWidth, final float pTileHeight) {
		super(pTileWidth, pTileHeight);
	}
}
