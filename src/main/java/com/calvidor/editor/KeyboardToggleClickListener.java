/*
 * Makes the keyboard button the active tab and flips the soft keyboard. The grid visibility is
 * left as it is.
 */
package com.calvidor.editor;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bratarex.manly.body.muscle.editor.stylish.look.R;

class KeyboardToggleClickListener implements View.OnClickListener {
	final ManEditor editor;

	KeyboardToggleClickListener(ManEditor editor) {
		this.editor = editor;
	}
	@Override
	public void onClick(View v) {
		// The keyboard button gets tattoo_color_text and the other five get font_no_used.
		editor.keyboardButton.setBackgroundResource(R.color.tattoo_color_text);
		editor.fontButton.setBackgroundResource(R.drawable.font_no_used);
		editor.textColorButton.setBackgroundResource(R.drawable.font_no_used);
		editor.textBgColorButton.setBackgroundResource(R.drawable.font_no_used);
		editor.alignButton.setBackgroundResource(R.drawable.font_no_used);
		editor.fontStyleButton.setBackgroundResource(R.drawable.font_no_used);
		InputMethodManager imgr = (InputMethodManager) editor.getSystemService(ManEditor.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so
        // repeated clicks alternate.
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
