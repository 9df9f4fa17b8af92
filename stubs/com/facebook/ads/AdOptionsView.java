package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad SDK's ad-options view; ad services are not rebuilt, so it shows nothing.
 */
public class AdOptionsView extends LinearLayout {
	public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout layout) {
		super(context);
	}
}
