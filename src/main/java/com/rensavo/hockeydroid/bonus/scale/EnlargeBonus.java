/*
 * Powerup that scales its side's mallet up to 1.3 times its size, using the top or bottom plus
 * icon.
 */
package com.rensavo.hockeydroid.bonus.scale;

import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.powerup.BonusRegions;

public class EnlargeBonus extends ScaledBonus {
	private static float malletScale = 1.3f;

	public EnlargeBonus(GameActivity activity, int x, int y, boolean onFirstSide) {
		super(activity, x, y, onFirstSide, malletScale, onFirstSide ? BonusRegions.plusPlayerTop
				: BonusRegions.plusPlayerBottom);
	}

}
