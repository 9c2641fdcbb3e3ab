package com.rensavo.hockeydroid.bonus.scale;

import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.powerup.BonusRegions;

public class ShrinkBonus extends ScaledBonus {
	/**
	 * Mallet scale while active: 0.7 times the normal size.
	 */
	private static float scale3 = 0.7f;

	public ShrinkBonus(GameActivity activity, int x, int y, boolean onSecondSide) {
		super(activity, x, y, onSecondSide, scale3, onSecondSide ? BonusRegions.minusPlayerTop
				: BonusRegions.minusPlayerBottom);
	}

}
