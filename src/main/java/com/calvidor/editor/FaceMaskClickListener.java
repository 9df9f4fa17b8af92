package com.calvidor.editor;

import android.view.View;

import com.bratarex.manly.body.muscle.editor.stylish.look.EditorItems;
import com.bratarex.manly.body.muscle.editor.stylish.look.R;

class FaceMaskClickListener implements View.OnClickListener {
	final ManEditor editor;

	FaceMaskClickListener(ManEditor editor) {
		this.editor = editor;
	}
	@Override
	public void onClick(View v) {
		editor.mainLayout.setVisibility(View.GONE);
		editor.gridLayout.setVisibility(View.VISIBLE);

		// Each click builds a new adapter over the seventh category, replacing what stickerGrid
		// showed.
		editor.gridAdapter = new ItemGridAdapter(editor, R.layout.item_8, EditorItems.seventhCategoryImages, editor, "imagestrfile");
		editor.stickerGrid.setAdapter(editor.gridAdapter);
	}
}
