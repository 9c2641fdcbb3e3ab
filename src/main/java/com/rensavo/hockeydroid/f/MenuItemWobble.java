/*
 * Wobbles a menu item about a base x on each timer tick with a shrinking swing, and ends once the
 * countdown goes below zero.
 */
package com.rensavo.hockeydroid.f;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;

class MenuItemWobble implements ITimerCallback {

	private final SpriteMenuItem item;
	private final int baseX;
	private final int y;
	
	double phase;
	
	MenuItemWobble(final SpriteMenuItem item,
			final int baseX,
			final int y) {
		this.item = item;
		this.baseX = baseX;
		this.y = y;
		this.phase = Math.random() * 20 + 20;
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// Offset is sin(phase/2)*phase*5: at phase 20 about -54 px, nearing zero as phase does.
		item.setPosition((float) (this.baseX +
				Math.sin(phase / 2) * phase * 5), y);
		phase--;
		
		if (phase < 0)
			pTimerHandler.setAutoReset(false);
	}
}
