package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.util.Log;
import android.view.View;

import com.facebook.ads.a_2;
import com.facebook.ads.as;

/**
 * Same flow as ShareImageAdListener, but tied to Home's ad fields and views.
 */
class HomeAdListener implements as {

	final Home home;
	
	HomeAdListener(Home home) {
		this.home = home;
	}
	
	@Override
	public void c(a_2 ad) {
		// Native ad finished downloading all assets
		if (home.nativeAd == ad) {
			Log.d(Home.className, "onMediaDownloaded");
		}
	}

	@Override
	public void d(a_2 ad) {
		// Callbacks for any ad other than the current home.nativeAd are ignored, so a replaced ad
		// cannot bind over the new one.
		if(home.nativeAd == null || home.nativeAd != ad) {
			return;
		}
		if (home.nativeAdContainer == null) {
			return;
		}
		
		home.nativeAd.r();
		
		// Without adChoicesContainer the ad is still bound, just without the holder view.
		if(home.adChoicesContainer != null) {
			home.adHolder = new com.facebook.ads.e(home, home.nativeAd, home.nativeAdContainer);
			home.adChoicesContainer.removeAllViews();
			home.adChoicesContainer.addView(home.adHolder,0);
		}
		// txt_FB is hidden only after both guards pass.
		home.findViewById(R.id.txt_FB).setVisibility(View.GONE);
		
		// We've got an already loaded ad
		home.bindNativeAdViews(home.nativeAd, home.nativeAdContainer);

		// Wire up touch listeners for all components of the ad.
		home.nativeAd.a(new AdTouchListener(this));
	}
	
	@Override
	public void b(a_2 ad) {
		Log.d(Home.className, "onLoggingImpression");
	}
	
	@Override
	public void a(a_2 ad) {
	}

	@Override
	public void a(a_2 ad, com.facebook.ads.c error) {
	}

}
