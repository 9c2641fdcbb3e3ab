/*
 * Forwards every main menu click to MainActivity, which matches the clicked view against its
 * stored buttons.
 */
package com.rensavo.hockeydroid;

import android.view.View;

class MainMenuClickListener implements View.OnClickListener {

	final MainActivity activity;

	MainMenuClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The activity tells the buttons apart.
		activity.onMenuButtonClick(v);
	}

}
