// Stand-in for AndEngine's Text: keeps its text and takes a size from it (0.6 x font size a character wide,
// font size high); renders no glyphs, single line only.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A line of text placed by its centre.
 */
public class Text extends Entity implements ITouchArea {

	private final CharSequence text;

	public Text(float pX, float pY, Font pFont, CharSequence pText,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pText.length() * pFont.getLineHeight() * 0.6f, pFont.getLineHeight());
		text = pText;
	}

	public CharSequence getText() {
		return text;
	}
}
