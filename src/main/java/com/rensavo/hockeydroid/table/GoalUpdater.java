/*
 * Runs every frame for one goal: when the goal line overlaps the puck sprite it plays the goal
 * sound, adds one to the score and shows it, then either ends the match at the score limit or
 * shows the goal scene.
 */
package com.rensavo.hockeydroid.table;

import com.rensavo.hockeydroid.fx.handler.NoOpUpdateHandler;

class GoalUpdater extends NoOpUpdateHandler {
	final Goal goal;
	
	GoalUpdater(Goal goal) {
		this.goal = goal;
	}

	@Override
	public void onUpdate(float dt) {
		if (goal.line.collidesWith(goal.activity.puck.sprite)) {
			goal.activity.goalSound.play();
			goal.score++;
			goal.scoreSprite.setCurrentTileIndex(goal.score);
            goal.activity.updateScoreDisplay(goal.scoreStep);
            if (goal.score == goal.activity.scoreLimit) {
            	goal.activity.goalScene.showWithResult(goal.top, true);
            	goal.activity.endMatch();
            } else {
            	goal.activity.goalScene.show(goal.top);       	
            }
		}
	}

}
