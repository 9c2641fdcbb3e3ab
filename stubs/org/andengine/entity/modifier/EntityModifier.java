// Stand-in for AndEngine's EntityModifier: the started and finished hooks; no modifier listeners.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Base of the modifiers, with the hooks subclasses override.
 */
public abstract class EntityModifier implements IEntityModifier {

	boolean started;
	boolean finished;

	@Override
	public boolean isFinished() {
		return finished;
	}

	/**
	 * Called when the modifier starts, on each run.
	 */
	protected void onModifierStarted(IEntity pItem) {
	}

	/**
	 * Called when the modifier finishes, on each run.
	 */
	protected void onModifierFinished(IEntity pItem) {
	}
}
