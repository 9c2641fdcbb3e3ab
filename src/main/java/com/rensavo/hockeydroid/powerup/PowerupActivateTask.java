/*
 * Runnable that Powerup.activate posts to the update thread, so the subclass's onActivate effect
 * runs there.
 */
package com.rensavo.hockeydroid.powerup;

class PowerupActivateTask implements Runnable {

	final Powerup powerup;
	
	PowerupActivateTask(Powerup powerup) {
		this.powerup = powerup;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		powerup.onActivate();
	}

}
