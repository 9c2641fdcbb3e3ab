// Stand-in for AndEngine's FontManager: empty; no glyphs are rendered.
package org.andengine.opengl.font;

/**
 * Handed to every font; holds nothing.
 */
public class FontManager {
}
