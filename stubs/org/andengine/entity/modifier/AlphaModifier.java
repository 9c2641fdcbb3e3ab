// Stand-in for AndEngine's AlphaModifier: changes the alpha from one value to another; no listeners or copies.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Changes the alpha from one value to another.
 */
public class AlphaModifier extends DurationEntityModifier {

	private final float fromAlpha;
	private final float toAlpha;

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha, IEaseFunction pEaseFunction) {
		super(pDuration, pEaseFunction);
		fromAlpha = pFromAlpha;
		toAlpha = pToAlpha;
	}

	@Override
	protected void onSetValues(IEntity pItem, float pPercentageDone) {
		pItem.setAlpha(fromAlpha + (toAlpha - fromAlpha) * pPercentageDone);
	}
}
