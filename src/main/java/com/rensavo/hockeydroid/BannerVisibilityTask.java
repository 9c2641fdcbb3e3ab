/*
 * Applies one stored visibility to the banner when run, so AdOverlay can post the change to the UI
 * thread.
 */
package com.rensavo.hockeydroid;

import android.view.View;

class BannerVisibilityTask implements Runnable {

	final View banner;
	private final int visibility;

	BannerVisibilityTask(View banner, int visibility) {
		this.banner = banner;
		this.visibility = visibility;
	}

	@Override
	public void run() {
		banner.setVisibility(visibility);
	}
}
