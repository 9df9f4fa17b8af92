package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's start-up; ad services are not rebuilt. Nothing starts, and this is
 * never the ad process.
 */
public class q {
	public static void a(Context context) {
	}

	public static boolean b(Context context) {
		return false;
	}
}
