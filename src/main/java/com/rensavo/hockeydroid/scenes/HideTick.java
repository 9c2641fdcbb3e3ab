/*
 * One-shot callback DELAY_SECONDS after a goal. It hides the goal and game-over sprites and
 * removes the overlay unless the goal won the match, which leaves the result banners running.
 */
package com.rensavo.hockeydroid.scenes;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class HideTick implements ITimerCallback {
	final GoalScene owner;
	private final boolean keepChildScene;

	HideTick(GoalScene owner, boolean keepChildScene) {
		this.owner = owner;
		this.keepChildScene = keepChildScene;
	}

	@Override
	public void onTimePassed(final TimerHandler pTimerHandler) {
		owner.goal1Sprite.setVisible(false);
		owner.goal2Sprite.setVisible(false);
		owner.gameOverSprite.setVisible(false);

		if (!keepChildScene) {
			owner.activity.scene.clearChildScene();
		}
	}
}
