/*
 * Unlike the SDK's native ad, which fetches its ad over the network and may report an error,
 * loading here never fails and needs no network.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's native ad; ad services are not rebuilt. Loading reports a loaded ad
 * with no content on the main looper.
 */
public class NativeAd extends NativeAdBase {
	private NativeAdListener listener;
	private List<View> clickableViews = new ArrayList<>();

	public NativeAd(Context context, String placementId) {
	}

	public void setAdListener(NativeAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
	}

	public boolean hasCallToAction() {
		return false;
	}

	public String getAdvertiserName() {
		return "";
	}

	public String getAdBodyText() {
		return "";
	}

	public String getAdCallToAction() {
		return "";
	}

	public String getAdSocialContext() {
		return "";
	}

	public void unregisterView() {
		clickableViews = new ArrayList<>();
	}

	public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView,
			List<View> clickableViews) {
		this.clickableViews = clickableViews;
	}

	public void setOnTouchListener(View.OnTouchListener touchListener) {
		for (View view : clickableViews) {
			view.setOnTouchListener(touchListener);
		}
	}
}
