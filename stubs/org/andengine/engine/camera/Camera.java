// Stand-in for AndEngine's Camera: keeps the visible area's corner and size; no zoom, chase or HUD.
package org.andengine.engine.camera;

/**
 * The part of the scene the screen shows.
 */
public class Camera {

	private final float xMin;
	private final float yMin;
	private final float width;
	private final float height;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		xMin = pX;
		yMin = pY;
		width = pWidth;
		height = pHeight;
	}

	public float getXMin() {
		return xMin;
	}

	public float getYMin() {
		return yMin;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
