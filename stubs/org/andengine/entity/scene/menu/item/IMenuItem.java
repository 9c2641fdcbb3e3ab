// Stand-in for AndEngine's IMenuItem: an entity and touch area with an id; no selection hooks.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;

/**
 * An item of a MenuScene.
 */
public interface IMenuItem extends IEntity, ITouchArea {

	int getID();
}
