/*
 * Powerup that scales its side's mallet down to 0.7 times its size, using the top or bottom minus
 * icon.
 */
package com.rensavo.hockeydroid.bonus.scale;

import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.powerup.BonusRegions;

public class ShrinkBonus extends ScaledBonus {
	private static float malletScale = 0.7f;

	public ShrinkBonus(GameActivity activity, int x, int y, boolean onFirstSide) {
		super(activity, x, y, onFirstSide, malletScale, onFirstSide ? BonusRegions.minusPlayerTop
				: BonusRegions.minusPlayerBottom);
	}

}
