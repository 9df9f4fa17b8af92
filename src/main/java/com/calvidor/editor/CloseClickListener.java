/*
 * A tap dismisses the editor's itemsDialog and changes nothing else in the editor.
 */
package com.calvidor.editor;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final ManEditor editor;

	CloseClickListener(ManEditor editor) {
		this.editor = editor;
	}
	@Override
	public void onClick(View v) {
		editor.itemsDialog.dismiss();
	}
}
