// Stand-in for AndEngine's Font: keeps its Typeface and size; renders no glyphs, load() does nothing.
package org.andengine.opengl.font;

import android.graphics.Typeface;

/**
 * A typeface at a size.
 */
public class Font {

	private final Typeface typeface;
	private final float size;

	Font(Typeface pTypeface, float pSize) {
		typeface = pTypeface;
		size = pSize;
	}

	public void load() {
	}

	/**
	 * The font size, which a line of text is high.
	 */
	public float getLineHeight() {
		return size;
	}
}
