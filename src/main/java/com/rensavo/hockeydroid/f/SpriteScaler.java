/*
 * Steps a sprite's scale by 0.4 per timer tick from a start value toward a target, snaps to the
 * target when it is reached or passed, and jitters the sprite when the scale went down.
 */
package com.rensavo.hockeydroid.f;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.Sprite;

class SpriteScaler implements ITimerCallback {
	private final float initialScale;
	private final Sprite sprite;
	private final float targetScale;
	private final MenuScene scene;
	
	float currentScale;
	float step;
	
	SpriteScaler(float start, Sprite sprite, float end, MenuScene scene) {
		this.initialScale = start;
		this.sprite = sprite;
		this.targetScale = end;
		this.scene = scene;
		this.currentScale = start;
		this.step = 0.4f;
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// The scale is applied before the step; the step that reaches or passes the target sets
		// the target itself.
		sprite.setScale(currentScale);
		// Direction is fixed by start versus end; from 2.0 to 1.0 the ticks show 2.0, 1.6, then
		// 1.2 followed by 1.0 in the same tick.
		if (initialScale > targetScale) {
			currentScale -= step;
			if (currentScale <= targetScale) {
				pTimerHandler.setAutoReset(false);
				sprite.setScale(targetScale);
				SceneEffects.jitterSprite(sprite, scene, 0.6f);
			}
		} else {
			currentScale += step;
			if (currentScale >= targetScale) {
				pTimerHandler.setAutoReset(false);
				sprite.setScale(targetScale);
			}
		}
	}
}
