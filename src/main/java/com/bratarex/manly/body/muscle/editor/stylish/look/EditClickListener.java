/*
 * Opens ShareImage from ShowImage after setting the shared CreationSettings.imageSource to 1; any
 * failure is swallowed.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.content.Intent;
import android.view.View;

import com.calvidor.editor.creation.CreationSettings;

class EditClickListener implements View.OnClickListener {

	final ShowImage showImage;
	
	EditClickListener(ShowImage showImage) {
		this.showImage = showImage;
	}

	@Override
	public void onClick(View v) {
		try {
			// Set before startActivity, so the value is already in place when ShareImage starts.
			CreationSettings.imageSource = 1;
			Intent intent = new Intent(showImage, ShareImage.class);
			showImage.startActivity(intent);
		} catch (Exception e) {
		}
	}
}
