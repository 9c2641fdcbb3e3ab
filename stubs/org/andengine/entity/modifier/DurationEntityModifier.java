// Stand-in for AndEngine's DurationEntityModifier (with its span subclasses' easing folded in): runs over a
// duration, setting values through an ease function; nothing else.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * A modifier that sets its values from the eased share of its duration done.
 */
public abstract class DurationEntityModifier extends EntityModifier {

	private final float duration;
	private final IEaseFunction easeFunction;
	private float secondsElapsed;

	public DurationEntityModifier(float pDuration, IEaseFunction pEaseFunction) {
		duration = pDuration;
		easeFunction = pEaseFunction;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (finished) {
			return 0;
		}
		if (!started) {
			started = true;
			onSetValues(pItem, 0);
			onModifierStarted(pItem);
		}
		float used = Math.min(pSecondsElapsed, duration - secondsElapsed);
		secondsElapsed += used;
		onSetValues(pItem, duration > 0 ? easeFunction.getPercentage(secondsElapsed, duration) : 1);
		if (secondsElapsed >= duration) {
			finished = true;
			onModifierFinished(pItem);
		}
		return used;
	}

	@Override
	public void reset() {
		started = false;
		finished = false;
		secondsElapsed = 0;
	}

	/**
	 * Sets the entity's values for the given share done (0 at the start, 1 at the end).
	 */
	protected abstract void onSetValues(IEntity pItem, float pPercentageDone);
}
