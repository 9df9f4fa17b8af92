package com.calvidor.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The editor's view of the photo.
 */
public class ManItem7 extends ImageView {
	public ManItem7(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
