/*
 * Confirms the exit by finishing Home; if finishing throws, the exception is swallowed and Home
 * stays open.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {

	final Home home;
	
	ExitConfirmListener(Home home) {
		this.home = home;
	}
	
	@SuppressLint("InlinedApi") @Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			home.finish();
		} catch (Exception e) {
		}
	}
}
