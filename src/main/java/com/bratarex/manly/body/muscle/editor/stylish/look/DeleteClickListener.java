/*
 * Asks for confirmation before a creation is deleted from ShowImage. The dialog is built into
 * ShowImage's shared dialogBuilder field; Yes goes to DeleteConfirmListener and No to
 * DeleteCancelListener.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {

	final ShowImage showImage;
	
	DeleteClickListener(ShowImage showImage) {
		this.showImage = showImage;
	}
	
	@SuppressLint("InflateParams") @Override
	public void onClick(View v) {
		showImage.dialogBuilder = new AlertDialog.Builder(showImage);
		showImage.dialogBuilder.setMessage("Are you sure want to Delete ?");
		// Cancelable, so back or a tap outside closes it without deleting anything.
		showImage.dialogBuilder.setCancelable(true);
		showImage.dialogBuilder.setPositiveButton("Yes", new DeleteConfirmListener(this));
		showImage.dialogBuilder.setNegativeButton("No", new DeleteCancelListener(this));
		showImage.dialogBuilder.create().show();
	}
}
