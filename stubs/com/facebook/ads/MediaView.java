package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad SDK's media view; ad services are not rebuilt, so it shows nothing.
 */
public class MediaView extends View {
	public MediaView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setListener(MediaViewListener listener) {
	}
}
