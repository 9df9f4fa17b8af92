/*
 * Switches the text tool to its font tab. It marks the font button as the active one, hides the
 * keyboard, and shows only fontGrid with a new KeyPartTwo adapter over editor.fontPaths.
 */
package com.calvidor.editor;

import android.view.View;

import com.bratarex.manly.body.muscle.editor.stylish.look.KeyPartTwo;
import com.bratarex.manly.body.muscle.editor.stylish.look.R;

class TabSwitchClickListener implements View.OnClickListener {
	final ManEditor editor;

	TabSwitchClickListener(ManEditor editor) {
		this.editor = editor;
	}
	@Override
	public void onClick(View v) {
		// Only fontButton gets tattoo_color_text. The other five buttons get font_no_used, the
		// same reset the sibling tab listeners do.
		editor.keyboardButton.setBackgroundResource(R.drawable.font_no_used);
		editor.fontButton.setBackgroundResource(R.color.tattoo_color_text);
		editor.textColorButton.setBackgroundResource(R.drawable.font_no_used);
		editor.textBgColorButton.setBackgroundResource(R.drawable.font_no_used);
		editor.alignButton.setBackgroundResource(R.drawable.font_no_used);
		editor.fontStyleButton.setBackgroundResource(R.drawable.font_no_used);

		// The keyboard is hidden so that the font grid is not covered by it.
		ManEditor.hideKeyboard(editor, editor.textEditor);

		// Of the four text panels only fontGrid stays visible. The others are set to GONE so they
		// do not overlap.
		editor.fontGrid.setVisibility(View.VISIBLE);
		editor.textGridSecond.setVisibility(View.GONE);
		editor.textStyleGrid.setVisibility(View.GONE);
		editor.textLayout.setVisibility(View.GONE);

		// The adapter built over fontPaths is kept in fontAdapter, and each click replaces it
		// with a new one.
		editor.fontAdapter = new KeyPartTwo(editor, R.layout.item_11, editor.fontPaths, editor);
		editor.fontGrid.setAdapter(editor.fontAdapter);
	}
}
