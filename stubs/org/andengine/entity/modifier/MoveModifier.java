// Stand-in for AndEngine's MoveModifier: moves the entity's centre from one point to another; no listeners or copies.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Moves the entity's centre from one point to another.
 */
public class MoveModifier extends DurationEntityModifier {

	private final float fromX;
	private final float fromY;
	private final float toX;
	private final float toY;

	public MoveModifier(float pDuration, float pFromX, float pFromY, float pToX, float pToY,
			IEaseFunction pEaseFunction) {
		super(pDuration, pEaseFunction);
		fromX = pFromX;
		fromY = pFromY;
		toX = pToX;
		toY = pToY;
	}

	@Override
	protected void onSetValues(IEntity pItem, float pPercentageDone) {
		pItem.setPosition(fromX + (toX - fromX) * pPercentageDone, fromY + (toY - fromY) * pPercentageDone);
	}
}
