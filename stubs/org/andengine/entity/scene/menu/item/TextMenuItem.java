// Stand-in for AndEngine's TextMenuItem: a Text with an id, at (0, 0) until placed; no selection look.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A menu item showing a line of text.
 */
public class TextMenuItem extends Text implements IMenuItem {

	private final int id;

	public TextMenuItem(int pID, Font pFont, CharSequence pText,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(0, 0, pFont, pText, pVertexBufferObjectManager);
		id = pID;
	}

	@Override
	public int getID() {
		return id;
	}
}
