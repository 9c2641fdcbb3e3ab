// Stand-in for AndEngine's SpriteMenuItem: a Sprite with an id, at (0, 0) until placed; no selection look.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A menu item showing an image.
 */
public class SpriteMenuItem extends Sprite implements IMenuItem {

	private final int id;

	public SpriteMenuItem(int pID, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(0, 0, pTextureRegion, pVertexBufferObjectManager);
		id = pID;
	}

	@Override
	public int getID() {
		return id;
	}
}
