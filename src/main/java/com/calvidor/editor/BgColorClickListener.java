/*
 * Switches the text tools to background-colour mode by marking the active button, hiding the
 * keyboard and the other grids, and binding a new colour adapter to textStyleGrid.
 */
package com.calvidor.editor;

import android.view.View;

import com.bratarex.manly.body.muscle.editor.stylish.look.EditorItems;
import com.bratarex.manly.body.muscle.editor.stylish.look.FontColorAdapter;
import com.bratarex.manly.body.muscle.editor.stylish.look.R;

/**
 * Opens the background colours and their opacity bar by highlighting the background button and
 * leaving only textStyleGrid and textLayout visible.
 */
class BgColorClickListener implements View.OnClickListener {
	final ManEditor editor;

	BgColorClickListener(ManEditor editor) {
		this.editor = editor;
	}
	@Override
	public void onClick(View v) {
		// All six tool buttons are reset on every tap, so the mode that was active before loses
		// its highlight and only textBgColorButton gets the highlight colour.
		editor.keyboardButton.setBackgroundResource(R.drawable.font_no_used);
		editor.fontButton.setBackgroundResource(R.drawable.font_no_used);
		editor.textColorButton.setBackgroundResource(R.drawable.font_no_used);
		editor.textBgColorButton.setBackgroundResource(R.color.tattoo_color_text);
		editor.alignButton.setBackgroundResource(R.drawable.font_no_used);
		editor.fontStyleButton.setBackgroundResource(R.drawable.font_no_used);

		ManEditor.hideKeyboard(editor, editor.textEditor);

		editor.fontGrid.setVisibility(View.GONE);
		editor.textGridSecond.setVisibility(View.GONE);
		editor.textStyleGrid.setVisibility(View.VISIBLE);
		editor.textLayout.setVisibility(View.VISIBLE);

		// A new adapter is built on each tap and kept in textBgGrid; it uses the same
		// EditorItems.colors as text mode and reports taps to the editor.
		editor.textBgGrid = new FontColorAdapter(editor, R.layout.item_6, EditorItems.colors, editor);
		editor.textStyleGrid.setAdapter(editor.textBgGrid);
	}
}
