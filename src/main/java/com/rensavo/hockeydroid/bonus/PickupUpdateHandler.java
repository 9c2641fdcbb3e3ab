/*
 * Each frame, tests the current bonus against the second mallet. On contact, it marks the bonus
 * TAKEN, activates it with its sound, removes it and delays the next spawn.
 */
package com.rensavo.hockeydroid.bonus;

import com.rensavo.hockeydroid.fx.handler.NoOpUpdateHandler;

class PickupUpdateHandler extends NoOpUpdateHandler {

	final BonusSpawner owner;

	PickupUpdateHandler (BonusSpawner owner) {
		this.owner = owner;
	}

	// Activates the bonus as soon as the mallet touches it
	@Override
	public void onUpdate (float pSecondsElapsed) {

		if (owner.bonus != null && owner.bonus.sprite != null) {
			if (owner.bonus.collidesWith(owner.activity.secondMallet.sprite)) {
				owner.state = BonusState.TAKEN;
				// delay is 5 after a spawn, so the timer fires 10 s after pickup, and
				// SpawnCallback then moves TAKEN to WAITING.
				owner.spawnTimer.setTimerSeconds(owner.delay + 5);
				owner.spawnTimer.reset();
				owner.bonus.activate();
				owner.activateSound.play();
				owner.removeBonus();
			}
		}
	}

}
