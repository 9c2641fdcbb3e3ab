/*
 * Shakes a sprite for 20 ticks by setting it to random offsets from a base point, scaled by an
 * amplitude, and then stops its timer.
 */
package com.rensavo.hockeydroid.f;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;

class SpriteJitter implements ITimerCallback {
	private final Sprite sprite;
	private final float startX;
	private final float amplitude;
	private final float startY;
	
	int remaining;
	
	SpriteJitter(final Sprite sprite, final float baseX, final float intensity, final float baseY) {
		this.sprite = sprite;
		this.startX = baseX;
		this.amplitude = intensity;
		this.startY = baseY;
		this.remaining = 20;
	}
	
	@Override
	public void onTimePassed(final TimerHandler pTimerHandler) {
		// Offsets shrink with the countdown: each axis gets up to remaining*amplitude, e.g. up to
		// 12 px at the first tick with amplitude 0.6.
		sprite.setPosition(startX + (float) (Math.random() * remaining) * amplitude,
				startY + (float) (Math.random() * remaining) * amplitude);
		remaining--;
		if (remaining == 0)
			pTimerHandler.setAutoReset(false);
	}
}
