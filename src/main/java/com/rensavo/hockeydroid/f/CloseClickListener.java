package com.rensavo.hockeydroid.f;

import android.app.Activity;
import android.view.View;

/**
 * Clicking the button results in the calling activity being closed.
 */
class CloseClickListener implements View.OnClickListener {
	
	private final Activity activity;
	
	CloseClickListener(final Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Finishes the activity given at construction, not the view's context.
		activity.finish();
	}
}
