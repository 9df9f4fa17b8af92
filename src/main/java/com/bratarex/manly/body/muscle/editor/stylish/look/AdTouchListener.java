/*
 * Logs which part of a native ad on Home was pressed, without consuming the touch. HomeAdListener
 * attaches it to the loaded ad, and each press is sorted by the id of the view that was touched.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class AdTouchListener implements View.OnTouchListener {

	final HomeAdListener adListener;
	
	AdTouchListener(HomeAdListener adListener) {
		this.adListener = adListener;
	}
	
	@SuppressLint("ClickableViewAccessibility") @Override
	public boolean onTouch(View view, MotionEvent event) {
		// Only the first press is logged; move and up events pass through untouched.
		if (event.getAction() != MotionEvent.ACTION_DOWN) {
			return false;
		}
		switch (view.getId()) {
			case R.id.native_ad_call_to_action:
				Log.d(Home.className, "Call to action button clicked");
				break;
			
			case R.id.native_ad_media:
				Log.d(Home.className, "Main image clicked");
				break;
			
			default:
				Log.d(Home.className, "Other ad component clicked");
				break;
		}
		// Returning false leaves the event unconsumed, so the ad view's own click handling still
		// runs.
		return false;
	}
}
