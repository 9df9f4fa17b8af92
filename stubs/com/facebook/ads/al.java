package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's native ad; ad services are not rebuilt. Loading reports a loaded ad
 * with no content on the main looper.
 */
public class al extends a_2 {
	private as listener;
	private List<View> clickableViews = new ArrayList<>();

	public al(Context context, String placementId) {
	}

	public void a(as listener) {
		this.listener = listener;
	}

	public void h() {
		new Handler(Looper.getMainLooper()).post(() -> listener.d(this));
	}

	public boolean j() {
		return false;
	}

	public String l() {
		return "";
	}

	public String m() {
		return "";
	}

	public String n() {
		return "";
	}

	public String o() {
		return "";
	}

	public void r() {
		clickableViews = new ArrayList<>();
	}

	public void a(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
		this.clickableViews = clickableViews;
	}

	public void a(View.OnTouchListener touchListener) {
		for (View view : clickableViews) {
			view.setOnTouchListener(touchListener);
		}
	}
}
