/*
 * View click handler that forwards every click to the one-player activity's onMenuButtonClick,
 * whichever view was clicked.
 */
package com.rensavo.hockeydroid;

import android.view.View;

class OnePlayerClickListener implements View.OnClickListener {

	final OnePlayerActivity activity;
	
	OnePlayerClickListener(OnePlayerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.onMenuButtonClick();
	}

}
