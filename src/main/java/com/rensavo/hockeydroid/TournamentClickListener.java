/*
 * Starts a tournament from the one-player menu when clicked, whichever view was clicked.
 */
package com.rensavo.hockeydroid;

import android.view.View;

class TournamentClickListener implements View.OnClickListener {

	final OnePlayerActivity activity;

	TournamentClickListener(OnePlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startTournament();
	}

}
