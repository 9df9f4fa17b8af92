package com.calvidor.editor;

import android.view.View;

/**
 * Puts the typed text on the photo as a text sticker and closes the dialog. With nothing typed it
 * only closes.
 */
class DoneClickListener implements View.OnClickListener {
	final ManEditor editor;

	DoneClickListener(ManEditor editor) {
		this.editor = editor;
	}
	@Override
	public void onClick(View v) {
		if (editor.textEditor.getText().length() > 0) {
			editor.textEditor.setCursorVisible(false);
			editor.stickerView = new StickerView(editor, 0, editor,
					ManEditor.captureView(editor.textEditor), "text", "text");
			ManEditor.touchLayer.addView(editor.stickerView);
		}
		ManEditor.hideKeyboard(editor, editor.textEditor);
		editor.textDialog.dismiss();
	}
}
