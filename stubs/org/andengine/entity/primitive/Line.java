// Stand-in for AndEngine's Line: a segment from (x1, y1), the entity's position, to (x2, y2) with a collision
// test against another entity's axis-aligned bounds; line width not kept, draws nothing.
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A line segment.
 */
public class Line extends Entity {

	private final float x2;
	private final float y2;

	public Line(float pX1, float pY1, float pX2, float pY2, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX1, pY1, pX2, pY2, 1, pVertexBufferObjectManager);
	}

	public Line(float pX1, float pY1, float pX2, float pY2, float pLineWidth,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX1, pY1, 0, 0);
		x2 = pX2;
		y2 = pY2;
	}

	/**
	 * Whether the segment meets pOtherShape's bounds (centre plus or minus half its width and height).
	 */
	public boolean collidesWith(IEntity pOtherShape) {
		// Ignores pOtherShape's rotation and scale, which AndEngine's check applies to its
		// corners.
		float x1 = getX();
		float y1 = getY();
		float halfWidth = pOtherShape.getWidth() / 2;
		float halfHeight = pOtherShape.getHeight() / 2;
		// Liang-Barsky: clip the segment's parameter range [0, 1] against the four sides.
		float[] p = { x1 - x2, x2 - x1, y1 - y2, y2 - y1 };
		float[] q = { x1 - (pOtherShape.getX() - halfWidth), pOtherShape.getX() + halfWidth - x1,
				y1 - (pOtherShape.getY() - halfHeight), pOtherShape.getY() + halfHeight - y1 };
		float enter = 0;
		float leave = 1;
		for (int i = 0; i < 4; i++) {
			if (p[i] == 0) {
				if (q[i] < 0) {
					return false;
				}
			} else if (p[i] < 0) {
				enter = Math.max(enter, q[i] / p[i]);
			} else {
				leave = Math.min(leave, q[i] / p[i]);
			}
		}
		return enter <= leave;
	}
}
