/*
 * Timer callback that ends a powerup's effect when its expiry timer fires. Powerup wraps it in a
 * non-repeating TimerHandler of LIFETIME seconds. deactivate ignores a powerup that is already
 * inactive.
 */
package com.rensavo.hockeydroid.powerup;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class PowerupTimerCallback implements ITimerCallback {

	final Powerup powerup;
	
	PowerupTimerCallback(Powerup powerup) {
		this.powerup = powerup;
	}
	
	/* (non-Javadoc)
	 * @see org.andengine.engine.handler.timer.ITimerCallback#onTimePassed(org.andengine.engine.handler.timer.TimerHandler)
	 */
	@Override
	public void onTimePassed(TimerHandler timerHandler) {
		powerup.deactivate();
	}

}
