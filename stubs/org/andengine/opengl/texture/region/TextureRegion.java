// Stand-in for AndEngine's TextureRegion: keeps the size of its image; not its atlas or place in it.
package org.andengine.opengl.texture.region;

/**
 * A part of a texture, as big as the image placed there.
 */
public class TextureRegion implements ITextureRegion {

	private final float width;
	private final float height;

	public TextureRegion(float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	@Override
	public float getWidth() {
		return width;
	}

	@Override
	public float getHeight() {
		return height;
	}
}
