// Stand-in for AndEngine's ITiledTextureRegion: the tiles; no current tile (TiledSprite keeps it).
package org.andengine.opengl.texture.region;

/**
 * A region cut into equal tiles; its size is one tile's.
 */
public interface ITiledTextureRegion extends ITextureRegion {

	ITextureRegion getTextureRegion(int pTileIndex);
}
