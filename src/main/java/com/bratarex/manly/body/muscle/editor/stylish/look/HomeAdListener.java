/*
 * Handles native ad events for Home. Once the current ad loads, it replaces the ad-choices view,
 * hides txt_FB, binds the ad into Home's container and attaches a logging touch listener.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

class HomeAdListener implements NativeAdListener {

	final Home home;
	
	HomeAdListener(Home home) {
		this.home = home;
	}
	
	@Override
	public void onMediaDownloaded(Ad ad) {
		// Native ad finished downloading all assets
		if (home.nativeAd == ad) {
			Log.d(Home.className, "onMediaDownloaded");
		}
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Callbacks for any ad other than Home's current nativeAd are ignored.
		if(home.nativeAd == null || home.nativeAd != ad) {
			return;
		}
		if (home.nativeAdContainer == null) {
			return;
		}
		
		// Clears any earlier view registration before the ad is bound again.
		home.nativeAd.unregisterView();
		
		if(home.adChoicesContainer != null) {
			home.adHolder = new AdOptionsView(home, home.nativeAd, home.nativeAdContainer);
			// Cleared first, so repeated loads keep a single options view at index 0.
			home.adChoicesContainer.removeAllViews();
			home.adChoicesContainer.addView(home.adHolder,0);
		}
		home.findViewById(R.id.txt_FB).setVisibility(View.GONE);
		
		// We've got an already loaded ad
		home.bindNativeAdViews(home.nativeAd, home.nativeAdContainer);

		// Wire up touch listeners for all components of the ad.
		home.nativeAd.setOnTouchListener(new AdTouchListener(this));
	}
	
	@Override
	public void onLoggingImpression(Ad ad) {
		Log.d(Home.className, "onLoggingImpression");
	}
	
	@Override
	public void onAdClicked(Ad ad) {
	}

	/**
	 * An error changes nothing, so txt_FB stays visible.
	 */
	@Override
	public void onError(Ad ad, AdError error) {
	}

}
