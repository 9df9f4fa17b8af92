/*
 * Fully qualified names of the platform, support-library and Play services classes that
 * DependencyValidator loads one by one in debuggable builds. Adding a name here makes a debuggable
 * start throw ValidationException when that class cannot be loaded. Builds that are not debuggable
 * skip the check entirely.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

public class DependencyList {
	/**
	 * The order here only sets the order of the error log lines.
	 */
	public static String[] classNames = new String[] {
			"android.annotation.SuppressLint",
			"android.annotation.TargetApi",
			"android.security.NetworkSecurityPolicy",
			"android.support.annotation.AnyThread",
			"android.support.annotation.FloatRange",
			"android.support.annotation.IntRange",
			"android.support.annotation.Keep",
			"android.support.annotation.NonNull",
			"android.support.annotation.Nullable",
			"android.support.annotation.RequiresApi",
			"android.support.annotation.UiThread",
			"android.support.annotation.VisibleForTesting",
			"android.support.annotation.WorkerThread",
			"android.support.v4.content.LocalBroadcastManager",
			"android.support.v4.graphics.ColorUtils",
			"android.support.v4.view.MotionEventCompat",
			"android.support.v4.view.PagerAdapter",
			"android.support.v4.view.ViewPager",
			"android.support.v7.widget.LinearLayoutManager",
			"android.support.v7.widget.LinearSmoothScroller",
			"android.support.v7.widget.PagerSnapHelper",
			"android.support.v7.widget.RecyclerView",
			"android.support.v7.widget.SnapHelper",
			"com.google.android.gms.ads.identifier.AdvertisingIdClient",
	};
}
