// Stand-in for AndEngine's LoopEntityModifier: repeats its modifier forever (reset after each pass); no loop
// count or loop listeners.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs a modifier again and again; never finishes.
 */
public class LoopEntityModifier extends EntityModifier {

	private final IEntityModifier entityModifier;

	public LoopEntityModifier(IEntityModifier pEntityModifier) {
		entityModifier = pEntityModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float remaining = pSecondsElapsed;
		while (remaining > 0) {
			if (!started) {
				started = true;
				onModifierStarted(pItem);
			}
			float used = entityModifier.onUpdate(remaining, pItem);
			remaining -= used;
			if (!entityModifier.isFinished()) {
				break;
			}
			entityModifier.reset();
			if (used == 0) {
				break;
			}
		}
		return pSecondsElapsed - remaining;
	}

	@Override
	public void reset() {
		started = false;
		finished = false;
		entityModifier.reset();
	}
}
