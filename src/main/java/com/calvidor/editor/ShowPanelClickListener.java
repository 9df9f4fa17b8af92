/*
 * Opens the item grid by hiding mainLayout and showing gridLayout. The grid keeps whatever adapter
 * it already had.
 */
package com.calvidor.editor;

import android.view.View;

class ShowPanelClickListener implements View.OnClickListener {
	final ManEditor editor;

	ShowPanelClickListener(ManEditor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View view) {
		editor.mainLayout.setVisibility(View.GONE);
		editor.gridLayout.setVisibility(View.VISIBLE);
	}
}
