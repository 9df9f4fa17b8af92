/*
 * The No button of the exit prompt: it cancels the dialog and Home keeps running.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {

	final Home home;
	
	ExitCancelListener(Home home) {
		this.home = home;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}

}
