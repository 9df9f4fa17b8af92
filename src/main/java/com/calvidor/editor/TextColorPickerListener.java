/*
 * Handles the AmbilWarna colour dialog for text. On OK it sets textEditor's text colour without
 * storing the colour on the editor.
 */
package com.calvidor.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final ManEditor editor;

	TextColorPickerListener(ManEditor editor) {
		this.editor = editor;
	}
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		editor.textEditor.setTextColor(color);
	}
}
