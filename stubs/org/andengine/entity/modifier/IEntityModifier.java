// Stand-in for AndEngine's IEntityModifier: update, finished and reset; no listeners, copies or auto-unregister
// switch (a finished modifier always leaves its entity).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Changes an entity over time.
 */
public interface IEntityModifier {

	/**
	 * @return the seconds used, less than pSecondsElapsed when it finished meanwhile.
	 */
	float onUpdate(float pSecondsElapsed, IEntity pItem);

	boolean isFinished();

	/**
	 * Makes it run again from its start.
	 */
	void reset();
}
