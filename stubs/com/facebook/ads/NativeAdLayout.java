package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad SDK's native ad layout; a plain layout.
 */
public class NativeAdLayout extends LinearLayout {
	public NativeAdLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
