package com.rensavo.hockeydroid;

import android.app.Activity;
import android.view.View;

/**
 * The ad banner laid over the game view. The engine calls show and hide off the UI thread, so
 * they post the change to it.
 */
public class AdOverlay {

	final Activity activity;
	public final View banner;

	/**
	 * Keeps the activity only to post banner changes to its UI thread.
	 */
	AdOverlay(Activity activity, View banner) {
		this.activity = activity;
		this.banner = banner;
	}

	/**
	 * The change is queued on the UI thread, so the banner is not yet visible when this returns.
	 */
	public void show() {
		activity.runOnUiThread(new BannerVisibilityTask(banner, View.VISIBLE));
	}

	public void hide() {
		activity.runOnUiThread(new BannerVisibilityTask(banner, View.GONE));
	}
}
