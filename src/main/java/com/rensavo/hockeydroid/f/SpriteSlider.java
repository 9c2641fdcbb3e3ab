/*
 * Moves a sprite left 50 px per tick until its x drops below 100, then wobbles it about x 50 for
 * 21 more ticks before stopping its timer.
 */
package com.rensavo.hockeydroid.f;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;

/**
 * Slides a Sprite in from the right side.
 */
class SpriteSlider implements ITimerCallback {
	private final Sprite sprite;
	
	int frames;
	int targetY;
	boolean returning;
	
	SpriteSlider(final Sprite sprite) {
		this.sprite = sprite;
		targetY = (int) (750 - sprite.getHeight());
		frames = 20;
		returning = false;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		if (!returning) {
			// From x 480 this takes eight ticks, ending at 80.
			sprite.setPosition(sprite.getX() - 50, targetY);
			if (sprite.getX() < 100)
				returning = true;
		}
		else {
			sprite.setPosition((float) (50 + Math.sin(frames) * frames), targetY);
			frames--;
			if (frames < 0)
				pTimerHandler.setAutoReset(false);
		}
	}
	
}
