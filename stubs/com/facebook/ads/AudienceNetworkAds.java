package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's start-up; ad services are not rebuilt. Nothing starts, and this is
 * never the ad process.
 */
public class AudienceNetworkAds {
	public static void initialize(Context context) {
	}

	public static boolean isInAdsProcess(Context context) {
		return false;
	}
}
