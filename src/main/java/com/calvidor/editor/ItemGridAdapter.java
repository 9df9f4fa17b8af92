/*
 * Serves one sticker category to a grid: each cell loads its drawable through Universal Image
 * Loader and holds the resource id as its tag, so one shared click handler can pass that id and
 * the category type to the SelectionListener.
 */
package com.calvidor.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratarex.manly.body.muscle.editor.stylish.look.R;
import com.bratarex.manly.body.muscle.editor.stylish.look.SelectionListener;

/**
 * The stickers of one category. A tap adds the tapped sticker, with the category's type.
 */
public class ItemGridAdapter extends BaseAdapter implements View.OnClickListener {
	private final Context context;
	private final int layout;
	private final int[] images;
	private final SelectionListener listener;
	private final String type;
	private final DisplayImageOptions displayOptions;

	public ItemGridAdapter(Context context, int layout, int[] images, SelectionListener listener,
			String type) {
		this.context = context;
		this.layout = layout;
		this.images = images;
		this.listener = listener;
		this.type = type;
		// Built once and used for every cell: the stub shows while loading and the gallery icon on
		// failure.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		return images[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused, so every call inflates a new cell. The layout's root must be
		// an ImageView or the cast fails.
		ImageView cell = (ImageView) LayoutInflater.from(context).inflate(layout, parent, false);
		ImageLoader.getInstance().displayImage("drawable://" + images[position], cell, displayOptions);
		cell.setTag(images[position]);
		cell.setOnClickListener(this);
		return cell;
	}

	@Override
	public void onClick(View v) {
		// The tag set in getView carries the id. It was boxed from an int, so the Integer cast
		// holds.
		listener.addSticker((Integer) v.getTag(), type);
	}
}
