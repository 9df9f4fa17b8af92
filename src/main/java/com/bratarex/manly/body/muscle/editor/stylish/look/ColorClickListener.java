/*
 * Passes the color stored as the tapped swatch's view id to the adapter's listener through
 * onColorSelected.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener {

	final ColorAdapter adapter;
    private final ImageView view;
    
    ColorClickListener(ColorAdapter adapter,ImageView view) {
    	this.adapter = adapter;
    	this.view = view;
    }
	
	@Override
	public void onClick(View v) {
		// The id is read from the cell captured in getView.
		adapter.listener.onColorSelected(view.getId());
	}
}
