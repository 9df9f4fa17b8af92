package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.app.Dialog;
import android.view.View;

/**
 * The permission dialog's other button: closes the dialog and asks for the permission again.
 */
class DosClickListener implements View.OnClickListener {

	final Home home;
	private final Dialog dialog;

	DosClickListener(Home home, Dialog dialog) {
		this.home = home;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		home.checkStoragePermission();
	}
}
