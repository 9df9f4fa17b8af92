package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.content.Intent;
import android.view.View;

/**
 * Sends the shown picture through the chooser, by its MediaStore Uri.
 */
class ShareButtonListener implements View.OnClickListener {

	final ShareImage shareImage;

	ShareButtonListener(ShareImage shareImage) {
		this.shareImage = shareImage;
	}

	@Override
	public void onClick(View v) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		// imageFile is read at tap time, not when the listener is made, so the file current at the
		// tap is the one shared.
		share.putExtra(Intent.EXTRA_STREAM,
				ShareImage.getMediaStoreUri(shareImage, shareImage.imageFile));
		shareImage.startActivity(Intent.createChooser(share, "Share Image"));
	}
}
