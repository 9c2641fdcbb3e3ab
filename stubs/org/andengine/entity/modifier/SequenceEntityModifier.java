// Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after another (time left by one goes
// to the next); no sub-sequence listeners or copies.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs modifiers in turn.
 */
public class SequenceEntityModifier extends EntityModifier {

	private final IEntityModifier[] entityModifiers;
	private int current;

	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		entityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float remaining = pSecondsElapsed;
		while (remaining > 0 && !finished) {
			if (!started) {
				started = true;
				onModifierStarted(pItem);
			}
			IEntityModifier entityModifier = entityModifiers[current];
			remaining -= entityModifier.onUpdate(remaining, pItem);
			if (!entityModifier.isFinished()) {
				break;
			}
			current++;
			if (current == entityModifiers.length) {
				finished = true;
				onModifierFinished(pItem);
			}
		}
		return pSecondsElapsed - remaining;
	}

	@Override
	public void reset() {
		started = false;
		finished = false;
		current = 0;
		for (IEntityModifier entityModifier : entityModifiers) {
			entityModifier.reset();
		}
	}
}
