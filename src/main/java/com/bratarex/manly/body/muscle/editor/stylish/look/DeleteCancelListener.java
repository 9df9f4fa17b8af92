/*
 * The No button of the delete confirmation: it cancels the dialog and leaves the image and
 * ShowImage as they are.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {

	final DeleteClickListener deleteClick;
	
	DeleteCancelListener(DeleteClickListener deleteClick) {
		this.deleteClick = deleteClick;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}

}
