package com.rensavo.hockeydroid.bonus.effect;

import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.table.Barrier;
import com.rensavo.hockeydroid.powerup.BonusRegions;
import com.rensavo.hockeydroid.powerup.Powerup;

/**
 * Puts a barrier on one side for as long as the inherited expiryTimer runs.
 */
public class TimedEffectBonus extends Powerup {

	private Barrier barrier;

	public TimedEffectBonus (GameActivity activity, int x, int y, boolean onFirstSide) {
		super(activity, x, y, onFirstSide, onFirstSide ? BonusRegions.barrierPlayerTop : BonusRegions.barrierPlayerBottom);
	}

	@Override
	public void onActivate () {
		// The barrier goes on the top side when this bonus targets activity.firstMallet.
		this.barrier = new Barrier(this.activity, this.side == this.activity.firstMallet);
		this.barrier.attach();
		this.activity.scene.registerUpdateHandler(this.expiryTimer);
	}

	@Override
	public void onDeactivate () {
		this.activity.scene.unregisterUpdateHandler(this.expiryTimer);
		// barrier is set only in onActivate, so deactivating before activation would find it null.
		this.barrier.detach();
	}

}
