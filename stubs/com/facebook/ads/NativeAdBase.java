package com.facebook.ads;

import android.view.View;

/**
 * Stand-in for the ad SDK's native ad base, with its component tags; a tag is kept on its view.
 */
public abstract class NativeAdBase implements Ad {
	public enum NativeComponentTag {
		AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

		public static void tagView(View view, NativeComponentTag tag) {
			view.setTag(tag);
		}
	}
}
