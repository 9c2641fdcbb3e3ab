package com.rensavo.hockeydroid;

import android.view.View;

/**
 * Shared by the four themes screen buttons, which are told apart by id.
 */
class ThemeClickListener implements View.OnClickListener {

	final MainActivity activity;

	ThemeClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The themes screen's buttons are told apart by their ids.
		activity.onThemeButtonClick(v.getId());
	}

}
