/*
 * Switches the text tool to its colour tab. It marks the colour button as the active one among the
 * six tab buttons, hides the soft keyboard and shows only textGridSecond, filled with a fresh
 * adapter over EditorItems.colors.
 */
package com.calvidor.editor;

import android.view.View;

import com.bratarex.manly.body.muscle.editor.stylish.look.ColorAdapter;
import com.bratarex.manly.body.muscle.editor.stylish.look.EditorItems;
import com.bratarex.manly.body.muscle.editor.stylish.look.R;

/**
 * Opens the text colour list by highlighting the colour button and leaving only textGridSecond
 * visible.
 */
class ItemListClickListener implements View.OnClickListener {
	final ManEditor editor;

	ItemListClickListener(ManEditor editor) {
		this.editor = editor;
	}
	@Override
	public void onClick(View v) {
		// The same six buttons are reset by the sibling tab listeners, each of which gives
		// tattoo_color_text to its own button only.
		editor.keyboardButton.setBackgroundResource(R.drawable.font_no_used);
		editor.fontButton.setBackgroundResource(R.drawable.font_no_used);
		editor.textColorButton.setBackgroundResource(R.color.tattoo_color_text);
		editor.textBgColorButton.setBackgroundResource(R.drawable.font_no_used);
		editor.alignButton.setBackgroundResource(R.drawable.font_no_used);
		editor.fontStyleButton.setBackgroundResource(R.drawable.font_no_used);
		
		// Hides the keyboard before the grids change, so the colour list is not covered by it.
		ManEditor.hideKeyboard(editor, editor.textEditor);
		
		editor.fontGrid.setVisibility(View.GONE);
		editor.textGridSecond.setVisibility(View.VISIBLE);
		editor.textStyleGrid.setVisibility(View.GONE);
		editor.textLayout.setVisibility(View.GONE);
		
		// Each click builds a new ColorAdapter, which replaces the one textGridSecond held before.
		editor.textAdapter = new ColorAdapter(editor, R.layout.item_6, EditorItems.colors, editor);
		editor.textGridSecond.setAdapter(editor.textAdapter);
	}
}
