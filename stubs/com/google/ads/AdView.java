// Stand-in for the legacy Google ads SDK's AdView: a plain empty View the size of its AdSize; it asks no ad
// service for anything and shows nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

/**
 * An ad banner view that stays blank.
 */
public class AdView extends View {

	private final AdSize adSize;

	/**
	 * This stub drops the ad unit id, and its loadAd asks for nothing, unlike the real AdView,
	 * which requests ads for that unit.
	 */
	public AdView(Activity pActivity, AdSize pAdSize, String pAdUnitId) {
		super(pActivity);
		adSize = pAdSize;
	}

	/**
	 * Requests nothing: there is no ad service here.
	 */
	public void loadAd(AdRequest pAdRequest) {
	}

	@Override
	protected void onMeasure(int pWidthMeasureSpec, int pHeightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (adSize.getWidth() * density), pWidthMeasureSpec),
				resolveSize((int) (adSize.getHeight() * density), pHeightMeasureSpec));
	}
}
