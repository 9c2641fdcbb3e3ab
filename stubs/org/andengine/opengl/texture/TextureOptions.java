// Stand-in for AndEngine's TextureOptions: the three constants the project names; no filter or wrap settings.
package org.andengine.opengl.texture;

/**
 * How a texture would be sampled; nothing is kept.
 */
public class TextureOptions {

	public static final TextureOptions DEFAULT = new TextureOptions();
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

	private TextureOptions() {
	}
}
