/*
 * Timer callback that moves the spawn cycle forward. From WAITING it spawns a bonus and sets a 5 s
 * delay; from AVAILABLE or TAKEN it clears the bonus and waits 3 or 4 s.
 */
package com.rensavo.hockeydroid.bonus;

import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class SpawnCallback implements ITimerCallback {

	final BonusSpawner owner;

	SpawnCallback (BonusSpawner owner) {
		this.owner = owner;
	}

	// Alternates between showing a bonus for 5 seconds and waiting 3-4 seconds for the next one
	@Override
	public void onTimePassed (TimerHandler pTimerHandler) {
		if (owner.state == BonusState.WAITING) {
			owner.spawnBonus();
			owner.delay = 5;
			owner.state = BonusState.AVAILABLE;
		} else if (owner.state == BonusState.AVAILABLE || owner.state == BonusState.TAKEN) {
			owner.removeBonus();
			Random random = new Random();
			// nextInt(2) returns 0 or 1, giving a delay of 3 or 4.
			owner.delay = 3 + random.nextInt(2);
			owner.state = BonusState.WAITING;
		}
		// Re-arms the shared timer with the delay just chosen.
		owner.spawnTimer.setTimerSeconds(owner.delay);
		owner.spawnTimer.reset();
	}
}
