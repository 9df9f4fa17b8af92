package com.calvidor.editor;

import android.view.View;

import com.bratarex.manly.body.muscle.editor.stylish.look.EditorItems;
import com.bratarex.manly.body.muscle.editor.stylish.look.R;

class ChestClickListener implements View.OnClickListener {
	final ManEditor editor;

	ChestClickListener(ManEditor editor) {
		this.editor = editor;
	}
	@Override
	public void onClick(View v) {
		editor.mainLayout.setVisibility(View.GONE);
		editor.gridLayout.setVisibility(View.VISIBLE);

		// Each click builds a new adapter over the eighth category, replacing what stickerGrid
		// showed.
		editor.gridAdapter = new ItemGridAdapter(editor, R.layout.item_8, EditorItems.eighthCategoryImages, editor, "imagestrfile");
		editor.stickerGrid.setAdapter(editor.gridAdapter);
	}
}
