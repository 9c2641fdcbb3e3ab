package com.rensavo.hockeydroid;

import android.view.View;

import com.rensavo.hockeydroid.f.Difficulty;

/**
 * Sits on the medium button that replaces the one-player menu; the activity starts the game.
 */
class MediumModeClickListener implements View.OnClickListener {

	final OnePlayerActivity activity;
	
	MediumModeClickListener(OnePlayerActivity activity) {
		this.activity = activity;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// This listener always starts a game on the medium difficulty.
		activity.startGame(Difficulty.medium);
    }
	
}
