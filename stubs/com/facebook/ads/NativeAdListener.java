package com.facebook.ads;

/**
 * Stand-in for the ad SDK's native ad listener.
 */
public interface NativeAdListener {
	void onAdClicked(Ad ad);

	void onLoggingImpression(Ad ad);

	void onMediaDownloaded(Ad ad);

	void onAdLoaded(Ad ad);

	void onError(Ad ad, AdError error);
}
