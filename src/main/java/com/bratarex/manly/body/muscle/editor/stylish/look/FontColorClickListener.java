/*
 * Passes the color stored as the tapped cell's view id to the adapter's listener through
 * onBackgroundColorSelected.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.view.View;
import android.widget.ImageView;

class FontColorClickListener implements View.OnClickListener {

	final FontColorAdapter adapter;
    private final ImageView view;
    
    FontColorClickListener(FontColorAdapter adapter,ImageView view) {
    	this.adapter = adapter;
    	this.view = view;
    }
	
	@Override
	public void onClick(View v) {
		// The id is read from the cell captured in getView.
		adapter.listener.onBackgroundColorSelected(view.getId());
	}
}
