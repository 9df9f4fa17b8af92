/*
 * Receives the result of an AmbilWarna colour dialog. On OK it stores the colour in the editor's
 * bgColor and paints textEditor's background with it, and cancel changes nothing.
 */
package com.calvidor.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final ManEditor editor;

	BackgroundColorPickerListener(ManEditor editor) {
		this.editor = editor;
	}
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		editor.bgColor = color;
		editor.textEditor.setBackgroundColor(color);
	}
}
