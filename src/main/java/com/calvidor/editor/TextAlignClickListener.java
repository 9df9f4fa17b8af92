/*
 * Highlights the align button and moves the text alignment one step through a three-state cycle
 * kept in editor.textAlignIndex.
 */
package com.calvidor.editor;

import android.view.Gravity;
import android.view.View;

import com.bratarex.manly.body.muscle.editor.stylish.look.R;

class TextAlignClickListener implements View.OnClickListener {
	final ManEditor editor;

	TextAlignClickListener(ManEditor editor) {
		this.editor = editor;
	}
	@Override
	public void onClick(View v) {
		editor.keyboardButton.setBackgroundResource(R.drawable.font_no_used);
		editor.fontButton.setBackgroundResource(R.drawable.font_no_used);
		editor.textColorButton.setBackgroundResource(R.drawable.font_no_used);
		editor.textBgColorButton.setBackgroundResource(R.drawable.font_no_used);
		editor.alignButton.setBackgroundResource(R.color.tattoo_color_text);
		editor.fontStyleButton.setBackgroundResource(R.drawable.font_no_used);
		// Starting from 1, three clicks give LEFT (index 2), then RIGHT (index 3), then CENTER
		// (back to 1). Any other index leaves the gravity and icon unchanged, though the highlight
		// is still applied.
		if (editor.textAlignIndex == 1) {
			editor.textAlignIndex = 2;
			editor.textEditor.setGravity(Gravity.LEFT);
			// Each branch sets the button icon together with the gravity, so the icon follows
			// textAlignIndex.
			editor.alignButton.setImageResource(R.drawable.font_alighn_right);
		} else if (editor.textAlignIndex == 2) {
			editor.textAlignIndex = 3;
			editor.textEditor.setGravity(Gravity.RIGHT);
			editor.alignButton.setImageResource(R.drawable.font_alighn_left);
		} else if (editor.textAlignIndex == 3) {
			editor.textAlignIndex = 1;
			editor.textEditor.setGravity(Gravity.CENTER);
			editor.alignButton.setImageResource(R.drawable.font_alighn_center);
		}		
	}
}
