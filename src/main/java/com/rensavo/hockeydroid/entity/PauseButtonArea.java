/*
 * Touch rectangle for PauseButton. On a finger-down it either slides in the activity's pause menu
 * or, when the game mode is Tournament, shows the tournament pause stage.
 */
package com.rensavo.hockeydroid.entity;

import com.rensavo.hockeydroid.f.GameMode;
import com.rensavo.hockeydroid.game.tournament.MatchStage;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class PauseButtonArea extends Rectangle {
	
	final PauseButton owner;
	
	PauseButtonArea(PauseButton owner, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, vertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		boolean handled = false;
		switch (pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			if (owner.activity.gameMode != GameMode.Tournament)
				owner.activity.pauseMenu.animateIn();
			else
				owner.activity.showTournamentStage(MatchStage.PAUSE,false);
			handled = true;
			break;
		}
		// Only ACTION_DOWN returns true and counts as consumed; moves and releases return false.
		return handled;
	}
}
