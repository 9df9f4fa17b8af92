package com.facebook.ads;

import android.view.View;

/**
 * Stand-in for the ad SDK's component tags; a tag is kept on its view.
 */
public enum ar {
	AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

	public static void a(View view, ar tag) {
		view.setTag(tag);
	}
}
