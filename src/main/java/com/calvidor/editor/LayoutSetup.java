package com.calvidor.editor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bratarex.manly.body.muscle.editor.stylish.look.SelectionListener;

/**
 * Fills the colour bar with the swatches hair_color_1 to hair_color_30. Each swatch's view id is
 * its drawable id, which a tap reports.
 */
public class LayoutSetup implements View.OnClickListener {
	private final SelectionListener listener;

	private LayoutSetup(SelectionListener listener) {
		this.listener = listener;
	}

	public static void setup(Context context, LinearLayout layout, SelectionListener listener,
			int columnCount) {
		LayoutSetup clickListener = new LayoutSetup(listener);
		for (int i = 1; i <= ColorPalette.colors.length; i++) {
			ImageView swatch = new ImageView(context);
			swatch.setId(context.getResources().getIdentifier("hair_color_" + i, "drawable",
					context.getPackageName()));
			swatch.setImageResource(swatch.getId());
			swatch.setOnClickListener(clickListener);
			layout.addView(swatch);
		}
	}

	@Override
	public void onClick(View v) {
		listener.applyHairColor(v.getId());
	}
}
