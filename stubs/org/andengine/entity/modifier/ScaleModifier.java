// Stand-in for AndEngine's ScaleModifier: changes the scale from one value to another; no listeners or copies.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Changes the scale from one value to another.
 */
public class ScaleModifier extends DurationEntityModifier {

	private final float fromScale;
	private final float toScale;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale, IEaseFunction pEaseFunction) {
		super(pDuration, pEaseFunction);
		fromScale = pFromScale;
		toScale = pToScale;
	}

	@Override
	protected void onSetValues(IEntity pItem, float pPercentageDone) {
		pItem.setScale(fromScale + (toScale - fromScale) * pPercentageDone);
	}
}
