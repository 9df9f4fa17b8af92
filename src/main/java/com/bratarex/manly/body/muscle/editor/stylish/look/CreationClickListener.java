/*
 * Opens the Creation screen from Home, but only after storage permission is granted.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.content.Intent;
import android.view.View;

import com.calvidor.editor.creation.Creation;

class CreationClickListener implements View.OnClickListener {

	final Home home;
	
	CreationClickListener(Home home) {
		this.home = home;
	}
	
	@Override
	public void onClick(View v) {
		try {
			// When checkStoragePermission returns false nothing opens, and any exception here is
			// swallowed.
			if (home.checkStoragePermission()) {
				Intent creation = new Intent(home, Creation.class);
				home.startActivity(creation);
			}
		} catch (Exception e1) {

		}
	}
}
