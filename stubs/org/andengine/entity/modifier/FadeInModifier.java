// Stand-in for AndEngine's FadeInModifier: alpha 0 to 1, linear; no listeners or copies.
package org.andengine.entity.modifier;

import org.andengine.util.modifier.ease.EaseLinear;

/**
 * Fades the entity in.
 */
public class FadeInModifier extends AlphaModifier {

	public FadeInModifier(float pDuration) {
		super(pDuration, 0, 1, EaseLinear.getInstance());
	}
}
