// Stand-in for AndEngine's Scene: child scene (with modal update and touch), touch areas in registration
// order; no background or drawing, scene touch listeners or touch-area binding.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/**
 * The root of what the engine updates and touches.
 */
public class Scene extends Entity {

	private Scene parentScene;
	private Scene childScene;
	private boolean childSceneModalUpdate;
	private boolean childSceneModalTouch;
	private final List<ITouchArea> touchAreas = new ArrayList<ITouchArea>();

	/**
	 * Updates this scene unless a child scene is shown with modal update, then the child scene shown at the
	 * start of the update.
	 */
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		Scene child = childScene;
		if (child == null || !childSceneModalUpdate) {
			super.onManagedUpdate(pSecondsElapsed);
		}
		if (child != null) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Shows pChildScene over this scene, in place of any other.
	 */
	public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
		pChildScene.parentScene = this;
		childScene = pChildScene;
		childSceneModalUpdate = pModalUpdate;
		childSceneModalTouch = pModalTouch;
	}

	public void setChildSceneModal(Scene pChildScene) {
		setChildScene(pChildScene, true, true, true);
	}

	public void clearChildScene() {
		childScene = null;
	}

	public boolean hasChildScene() {
		return childScene != null;
	}

	public Scene getChildScene() {
		return childScene;
	}

	/**
	 * Closes this scene's child scene, and this scene from its parent.
	 */
	public void back() {
		clearChildScene();
		if (parentScene != null) {
			parentScene.clearChildScene();
			parentScene = null;
		}
	}

	/**
	 * Nothing is drawn, so the setting is not kept.
	 */
	public void setBackgroundEnabled(boolean pEnabled) {
	}

	public void registerTouchArea(ITouchArea pTouchArea) {
		touchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(ITouchArea pTouchArea) {
		return touchAreas.remove(pTouchArea);
	}

	/**
	 * The child scene gets the touch first (this scene gets none if it took it, or when its touch is modal),
	 * then the touch areas holding the point, in registration order, until one takes it.
	 */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		Scene child = childScene;
		if (child != null) {
			if (child.onSceneTouchEvent(pSceneTouchEvent)) {
				return true;
			}
			if (childSceneModalTouch) {
				return false;
			}
		}
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		for (ITouchArea touchArea : new ArrayList<ITouchArea>(touchAreas)) {
			if (touchAreas.contains(touchArea) && touchArea.contains(x, y)) {
				float[] local = touchArea.convertSceneCoordinatesToLocalCoordinates(x, y);
				if (onAreaTouched(pSceneTouchEvent, touchArea, local[0], local[1])) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Hands a touch to one area; true takes it.
	 */
	protected boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		return pTouchArea.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
