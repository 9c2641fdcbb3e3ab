// Stand-in for AndEngine's Rectangle: an entity of the given size that can be a touch area; draws nothing.
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A rectangle placed by its centre.
 */
public class Rectangle extends Entity implements ITouchArea {

	public Rectangle(float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
	}
}
