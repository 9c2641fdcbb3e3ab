// Stand-in for AndEngine's TouchEvent: action, scene x/y and pointer id; no pooling (a new object per event)
// and no MotionEvent kept.
package org.andengine.input.touch;

/**
 * A touch in scene coordinates (origin bottom-left, y upward).
 */
public class TouchEvent {

	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;
	public static final int ACTION_MOVE = 2;
	public static final int ACTION_CANCEL = 3;
	public static final int ACTION_OUTSIDE = 4;

	private final float x;
	private final float y;
	private final int action;
	private final int pointerID;

	private TouchEvent(float pX, float pY, int pAction, int pPointerID) {
		x = pX;
		y = pY;
		action = pAction;
		pointerID = pPointerID;
	}

	/**
	 * Returns a new event: callers may keep it.
	 */
	public static TouchEvent obtain(float pX, float pY, int pAction, int pPointerID) {
		return new TouchEvent(pX, pY, pAction, pPointerID);
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public int getAction() {
		return action;
	}

	public int getPointerID() {
		return pointerID;
	}
}
