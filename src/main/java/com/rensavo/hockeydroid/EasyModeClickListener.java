/*
 * View click handler that starts a one-player game at easy difficulty whenever its view is
 * clicked, passing Difficulty.easy to the activity's startGame.
 */
package com.rensavo.hockeydroid;

import android.view.View;

import com.rensavo.hockeydroid.f.Difficulty;

class EasyModeClickListener implements View.OnClickListener {

	final OnePlayerActivity activity;
	
	EasyModeClickListener(OnePlayerActivity activity) {
		this.activity = activity;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		activity.startGame(Difficulty.easy);
    }
	
}
