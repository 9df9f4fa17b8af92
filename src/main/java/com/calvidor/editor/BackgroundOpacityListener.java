package com.calvidor.editor;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The bar under the background colours, 0 to 255, sets the opacity of the text's background
 * colour. A cleared background (0) stays clear.
 */
class BackgroundOpacityListener implements SeekBar.OnSeekBarChangeListener {
	final ManEditor editor;

	BackgroundOpacityListener(ManEditor editor) {
		this.editor = editor;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		editor.textEditor.setBackgroundColor((editor.bgColor & 0xffffff)
				| (Color.alpha(editor.bgColor) * progress / 255 << 24));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
