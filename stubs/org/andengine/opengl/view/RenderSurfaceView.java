// Stand-in for AndEngine's RenderSurfaceView: a plain View (no GL surface, no resolution policy) that turns
// MotionEvents into scene TouchEvents for the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;

/**
 * The game's view; draws nothing.
 */
public class RenderSurfaceView extends View {

	private Engine engine;

	public RenderSurfaceView(Context pContext) {
		super(pContext);
	}

	public void setRenderer(Engine pEngine) {
		engine = pEngine;
	}

	/**
	 * A down or up (of the first or another pointer), cancel or outside gives one touch for that pointer; a move
	 * gives one touch per pointer.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent pMotionEvent) {
		if (engine == null) {
			return false;
		}
		switch (pMotionEvent.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			onTouch(pMotionEvent, pMotionEvent.getActionIndex(), TouchEvent.ACTION_DOWN);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			onTouch(pMotionEvent, pMotionEvent.getActionIndex(), TouchEvent.ACTION_UP);
			break;
		case MotionEvent.ACTION_MOVE:
			for (int i = 0; i < pMotionEvent.getPointerCount(); i++) {
				onTouch(pMotionEvent, i, TouchEvent.ACTION_MOVE);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			onTouch(pMotionEvent, pMotionEvent.getActionIndex(), TouchEvent.ACTION_CANCEL);
			break;
		case MotionEvent.ACTION_OUTSIDE:
			onTouch(pMotionEvent, pMotionEvent.getActionIndex(), TouchEvent.ACTION_OUTSIDE);
			break;
		default:
			return false;
		}
		return true;
	}

	/**
	 * Scales the pointer's view position to the camera, y upward, and hands it to the engine. A view not yet
	 * laid out counts as the camera's size.
	 */
	private void onTouch(MotionEvent pMotionEvent, int pPointerIndex, int pAction) {
		Camera camera = engine.getCamera();
		float viewWidth = getWidth() > 0 ? getWidth() : camera.getWidth();
		float viewHeight = getHeight() > 0 ? getHeight() : camera.getHeight();
		float x = camera.getXMin() + pMotionEvent.getX(pPointerIndex) / viewWidth * camera.getWidth();
		float y = camera.getYMin() + (1 - pMotionEvent.getY(pPointerIndex) / viewHeight) * camera.getHeight();
		engine.onTouchEvent(TouchEvent.obtain(x, y, pAction, pMotionEvent.getPointerId(pPointerIndex)));
	}
}
