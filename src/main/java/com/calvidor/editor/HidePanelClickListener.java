/*
 * Returns the editor from the item grid to its main view by showing mainLayout and hiding
 * gridLayout.
 */
package com.calvidor.editor;

import android.view.View;

class HidePanelClickListener implements View.OnClickListener {
	final ManEditor editor;

	HidePanelClickListener(ManEditor editor) {
		this.editor = editor;
	}
	@Override
	public void onClick(View view) {
		editor.mainLayout.setVisibility(View.VISIBLE);
		editor.gridLayout.setVisibility(View.GONE);
	}
}
