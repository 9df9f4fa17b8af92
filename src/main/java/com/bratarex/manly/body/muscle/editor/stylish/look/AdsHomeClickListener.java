/*
 * Leaves the Ads screen for Home: it starts Home with clear-task and clear-top flags, then
 * finishes Ads so that back does not return to it.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class AdsHomeClickListener implements View.OnClickListener {

	final Ads ads;
	
	AdsHomeClickListener(Ads ads) {
		this.ads = ads;
	}
	
	@SuppressLint("InlinedApi") @Override
	public void onClick(View v) {
		Intent intent = new Intent(ads, Home.class);
		// setFlags replaces any earlier flags, so it must come before addFlags.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ads.startActivity(intent);
		ads.finish();
	}
}
