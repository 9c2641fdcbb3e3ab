// Stand-in for AndEngine's MenuScene: menu items as touch areas and the click listener (called when a touch is
// released over an item); no animator (buildAnimations lays out nothing), no selection highlight, camera not kept.
package org.andengine.entity.scene.menu;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/**
 * A scene of touchable menu items.
 */
public class MenuScene extends Scene {

	private final List<IMenuItem> menuItems = new ArrayList<IMenuItem>();
	private IOnMenuItemClickListener onMenuItemClickListener;

	public MenuScene(Camera pCamera) {
	}

	/**
	 * Attaches the item and makes it touchable.
	 */
	public void addMenuItem(IMenuItem pMenuItem) {
		menuItems.add(pMenuItem);
		attachChild(pMenuItem);
		registerTouchArea(pMenuItem);
	}

	public void clearMenuItems() {
		for (IMenuItem menuItem : menuItems) {
			detachChild(menuItem);
			unregisterTouchArea(menuItem);
		}
		menuItems.clear();
	}

	public void setOnMenuItemClickListener(IOnMenuItemClickListener pOnMenuItemClickListener) {
		onMenuItemClickListener = pOnMenuItemClickListener;
	}

	/**
	 * Lays out nothing: callers place the items themselves.
	 */
	public void buildAnimations() {
	}

	/**
	 * An item takes every touch; releasing it calls the listener, whose answer is returned.
	 */
	@Override
	protected boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if (super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY)) {
			return true;
		}
		if (!(pTouchArea instanceof IMenuItem)) {
			return false;
		}
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && onMenuItemClickListener != null) {
			return onMenuItemClickListener.onMenuItemClicked(this, (IMenuItem) pTouchArea, pTouchAreaLocalX,
					pTouchAreaLocalY);
		}
		return true;
	}

	/**
	 * Told when a menu item is clicked.
	 */
	public interface IOnMenuItemClickListener {

		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX,
				float pMenuItemLocalY);
	}
}
