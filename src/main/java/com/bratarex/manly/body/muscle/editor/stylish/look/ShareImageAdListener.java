/*
 * Handles native ad events for ShareImage. Once the current ad loads, it replaces the ad-choices
 * view, hides txt_FB, renders the ad through ShareImage.renderNativeAd into the container and
 * attaches a logging touch listener.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

class ShareImageAdListener implements NativeAdListener {

	final ShareImage shareImage;
	
	ShareImageAdListener(ShareImage shareImage) {
		this.shareImage = shareImage;
	}
	
	@Override
	public void onMediaDownloaded(Ad ad) {
		// Native ad finished downloading all assets
		if (shareImage.nativeAd == ad) {
			Log.d(ShareImage.className, "onMediaDownloaded");
		}
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Callbacks for any ad other than ShareImage's current nativeAd are ignored, as are loads
		// that arrive while there is no container.
		if(shareImage.nativeAd == null || shareImage.nativeAd != ad) {
			return;
		}
		if (shareImage.nativeAdContainer == null) {
			return;
		}
		
		// Clears any earlier view registration before the ad is rendered again.
		shareImage.nativeAd.unregisterView();
		
		if(shareImage.adChoicesContainer != null) {
			shareImage.adHolder = new AdOptionsView(shareImage, shareImage.nativeAd, shareImage.nativeAdContainer);
			// Cleared first, so repeated loads keep a single options view at index 0.
			shareImage.adChoicesContainer.removeAllViews();
			shareImage.adChoicesContainer.addView(shareImage.adHolder,0);
		}
		shareImage.findViewById(R.id.txt_FB).setVisibility(View.GONE);
		
		// We've got an already loaded ad
		ShareImage.renderNativeAd(shareImage, shareImage.nativeAd, shareImage.nativeAdContainer);

		// Wire up touch listeners for all components of the ad.
		shareImage.nativeAd.setOnTouchListener(new ShareImageTouchListener(this));
	}
	
	@Override
	public void onLoggingImpression(Ad ad) {
		Log.d(ShareImage.className, "onLoggingImpression");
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
