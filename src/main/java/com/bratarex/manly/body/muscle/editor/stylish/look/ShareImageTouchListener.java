/*
 * Logs which part of a native ad on ShareImage was pressed, without consuming the touch.
 * ShareImageAdListener attaches it to the loaded ad, and each press is sorted by the id of the
 * view that was touched.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class ShareImageTouchListener implements View.OnTouchListener {

	final ShareImageAdListener adListener;
	
	ShareImageTouchListener(ShareImageAdListener adListener) {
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
				Log.d(ShareImage.className, "Call to action button clicked");
				break;
			
			case R.id.native_ad_media:
				Log.d(ShareImage.className, "Main image clicked");
				break;
			
			default:
				Log.d(ShareImage.className, "Other ad component clicked");
				break;
		}
		// Returning false leaves the event unconsumed, so the ad view's own click handling still
		// runs.
		return false;
	}
}
