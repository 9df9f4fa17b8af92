package com.facebook.samples.ads.debugsettings;

import android.content.Context;

/**
 * Stand-in for the ad SDK's debug settings; ad services are not rebuilt, so it does nothing.
 */
public class DebugSettings {
	public static void initialize(Context context) {
	}
}
