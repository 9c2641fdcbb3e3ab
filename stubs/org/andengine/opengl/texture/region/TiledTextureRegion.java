// Stand-in for AndEngine's TiledTextureRegion: a list of equal tiles; no texture coordinates.
package org.andengine.opengl.texture.region;

/**
 * A region cut into equal tiles; its size is one tile's.
 */
public class TiledTextureRegion implements ITiledTextureRegion {

	private final ITextureRegion[] tiles;

	public TiledTextureRegion(ITextureRegion... pTextureRegions) {
		tiles = pTextureRegions;
	}

	@Override
	public ITextureRegion getTextureRegion(int pTileIndex) {
		return tiles[pTileIndex];
	}

	@Override
	public float getWidth() {
		return tiles[0].getWidth();
	}

	@Override
	public float getHeight() {
		return tiles[0].getHeight();
	}
}
