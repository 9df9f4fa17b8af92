package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The font list: each cell shows a sample word in its font, and a tap reports the font's asset
 * path. keyPart is the second half of Items4.key; its real value is not part of this source.
 */
public class KeyPartTwo extends BaseAdapter implements View.OnClickListener {
	public static String keyPart = "KEY_PART_TWO_PLACEHOLDER";

	private final Context context;
	private final int layout;
	private final String[] fontPaths;
	private final ItemSelectionListener listener;

	public KeyPartTwo(Context context, int layout, String[] fontPaths, ItemSelectionListener listener) {
		this.context = context;
		this.layout = layout;
		this.fontPaths = fontPaths;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return fontPaths.length;
	}

	@Override
	public Object getItem(int position) {
		return fontPaths[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = (TextView) LayoutInflater.from(context).inflate(layout, parent, false);
		cell.setText("Style");
		cell.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
		cell.setTag(fontPaths[position]);
		cell.setOnClickListener(this);
		return cell;
	}

	@Override
	public void onClick(View v) {
		listener.onSelectionChanged(v.getTag());
	}
}
