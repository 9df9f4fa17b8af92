/*
 * Maps bar progress to alpha, so 40 becomes 0.4. It acts on whatever editor.selectedImage holds at
 * that moment, so a sticker must be selected before the bar moves.
 */
package com.calvidor.editor;

import android.widget.SeekBar;

/**
 * The transparency bar, 0 to 100, fades the selected sticker.
 */
class TransparencyListener implements SeekBar.OnSeekBarChangeListener {
	final ManEditor editor;

	TransparencyListener(ManEditor editor) {
		this.editor = editor;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		editor.selectedImage.setAlpha(progress / 100f);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
