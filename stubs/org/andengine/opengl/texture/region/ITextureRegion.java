// Stand-in for AndEngine's ITextureRegion: its size only; no texture coordinates.
package org.andengine.opengl.texture.region;

/**
 * A part of a texture, as big as the image placed there.
 */
public interface ITextureRegion {

	float getWidth();

	float getHeight();
}
