/*
 * Leaves the splash screen for Home and finishes Splash, so that back does not return to it.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.content.Intent;
import android.view.View;

class SplashClickListener implements View.OnClickListener {

	final Splash splash;
			
	SplashClickListener(Splash splash) {
		this.splash = splash;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(splash, Home.class);
		// setFlags replaces any earlier flags, so it must come before addFlags.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
	    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		splash.startActivity(intent);
		splash.finish();
	}

}
