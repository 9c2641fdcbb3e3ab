// Stand-in for AndEngine's Box2D extension Vector2Pool: obtain makes a new vector, recycle drops it; no pooling.
package org.andengine.extension.physics.box2d.util;

import com.badlogic.gdx.math.Vector2;

/**
 * Hands out scratch vectors.
 */
public class Vector2Pool {

	public static Vector2 obtain(float pX, float pY) {
		return new Vector2(pX, pY);
	}

	public static void recycle(Vector2 pVector2) {
	}
}
