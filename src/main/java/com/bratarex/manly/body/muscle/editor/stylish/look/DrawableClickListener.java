/*
 * Passes the resource id stored as the tapped cell's view id to the adapter's listener through
 * onStyleSelected.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.view.View;
import android.widget.ImageView;

class DrawableClickListener implements View.OnClickListener {

	final DrawableAdapter adapter;
    private final ImageView view;
    
    DrawableClickListener(DrawableAdapter adapter,ImageView view) {
    	this.adapter = adapter;
    	this.view = view;
    }
	
	@Override
	public void onClick(View v) {
		// The id is read from the cell captured in getView.
		adapter.listener.onStyleSelected(view.getId());
	}
}
