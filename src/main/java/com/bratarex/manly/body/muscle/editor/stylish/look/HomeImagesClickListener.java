/*
 * Passes the tapped view to Home.getImages, but only once storage permission is granted;
 * exceptions are swallowed.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.view.View;

class HomeImagesClickListener implements View.OnClickListener {

	final Home home;
	
	HomeImagesClickListener(Home home) {
		this.home = home;
	}
	
	@Override
	public void onClick(View v) {
		try {
			if (home.checkStoragePermission()) {
				home.getImages(v);
			}
		} catch (Exception e1) {

		}
	}

}
