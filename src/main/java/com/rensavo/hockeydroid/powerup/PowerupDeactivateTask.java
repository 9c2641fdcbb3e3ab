/*
 * Runnable that Powerup.deactivate posts so the subclass's onDeactivate runs on the update thread.
 */
package com.rensavo.hockeydroid.powerup;

class PowerupDeactivateTask implements Runnable {

	final Powerup powerup;
	
	PowerupDeactivateTask(Powerup powerup) {
		this.powerup = powerup;
	}
	
	@Override
	public void run() {
		powerup.onDeactivate();
	}

}
