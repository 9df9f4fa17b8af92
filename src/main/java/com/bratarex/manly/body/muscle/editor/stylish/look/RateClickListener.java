/*
 * Turns a tap into an ACTION_VIEW intent, started by ShareImage, whose market URI carries
 * ShareImage's own package name as the details id.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app's page in the store.
 */
class RateClickListener implements View.OnClickListener {

	final ShareImage shareImage;

	RateClickListener(ShareImage shareImage) {
		this.shareImage = shareImage;
	}

	@Override
	public void onClick(View v) {
		shareImage.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + shareImage.getPackageName())));
	}
}
