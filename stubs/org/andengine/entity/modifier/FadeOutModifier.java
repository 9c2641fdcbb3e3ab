// Stand-in for AndEngine's FadeOutModifier: alpha 1 to 0, linear; no listeners or copies.
package org.andengine.entity.modifier;

import org.andengine.util.modifier.ease.EaseLinear;

/**
 * Fades the entity out.
 */
public class FadeOutModifier extends AlphaModifier {

	public FadeOutModifier(float pDuration) {
		super(pDuration, 1, 0, EaseLinear.getInstance());
	}
}
