// Stand-in for AndEngine's RotationModifier: changes the rotation from one value to another; no listeners or copies.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Changes the rotation from one value to another.
 */
public class RotationModifier extends DurationEntityModifier {

	private final float fromRotation;
	private final float toRotation;

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation, IEaseFunction pEaseFunction) {
		super(pDuration, pEaseFunction);
		fromRotation = pFromRotation;
		toRotation = pToRotation;
	}

	@Override
	protected void onSetValues(IEntity pItem, float pPercentageDone) {
		pItem.setRotation(fromRotation + (toRotation - fromRotation) * pPercentageDone);
	}
}
