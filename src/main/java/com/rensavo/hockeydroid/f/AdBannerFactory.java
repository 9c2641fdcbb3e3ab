package com.rensavo.hockeydroid.f;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * This factory instantiates the ad banners to use across activities and
 * screen sizes.
 */
public class AdBannerFactory {
	
	/**
	 * Creates and configures a new banner per the calling activity. 
	 * @param activity The activity hosting the banner.
	 * @return The configured banner, hidden in promo mode.
	 */
	public static AdView createBanner(Activity activity) {
		// The ad unit string is passed as given; the banner starts loading before the promo check,
		// so a hidden banner still requests an ad.
		AdView bannerView = new AdView(activity, AdSize.g,
				"ca-app-pub-0000000000000000/0000000000");
		bannerView.loadAd(new AdRequest());
		
		SharedPreferences options = activity.getApplicationContext()
				.getSharedPreferences("gameOptions", 0);
		
		// Promo mode only hides the banner with GONE, so it takes no layout space.
		if (options.getBoolean("isPromo", false))
			bannerView.setVisibility(View.GONE);
		
		return bannerView;
	}

}
