package com.calvidor.editor;

import android.view.View;

class HideOptionsClickListener implements View.OnClickListener {
	final ManEditor editor;

	HideOptionsClickListener(ManEditor editor) {
		this.editor = editor;
	}
	@Override
	public void onClick(View v) {
		// Clears the sticker selection before the colour bar is hidden.
		ManEditor.deselectAllStickers();
		editor.colorBar.setVisibility(View.GONE);
	}
}
