/*
 * Fills a grid with color swatches and reports the tapped swatch's color to an
 * ItemSelectionListener. Each cell's ImageView carries its color as its view id. The
 * ColorClickListener made in getView reads that id back on click, so the color travels with the
 * view rather than through getItem.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ColorAdapter extends BaseAdapter {
	
    /**
     * Colors in display order; entry 0 is drawn as an icon rather than a swatch but still reports
     * its own value.
     */
    private int[] colors;
    Context context;
    private int layout;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    ItemSelectionListener listener;

    public ColorAdapter(Context context, int layout, int[] colors, ItemSelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.layout = layout;
        this.colors = colors;

        imageLoader = ImageLoader.getInstance();

        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery).build()
                ;

    }

    @Override
    public int getCount() {
        return colors.length;
    }

    /**
     * Items are never looked up by position; selection goes through the view id instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder") @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call; convertView is not reused.
        View cellLayout = LayoutInflater.from(this.context).inflate(R.layout.item_6, parent, false);
        ImageView imageViewItem = (ImageView) cellLayout.findViewById(R.id.imageViewItem);
        // Storing the color as the id is what lets the click listener report it.
        imageViewItem.setId(colors[position]);
        // The first cell shows the font_color_all image; every other cell is painted with its own
        // color.
        if(position == 0) {
        	imageViewItem.setImageResource(R.drawable.font_color_all);
        } else {
        	imageViewItem.setBackgroundColor(colors[position]);
        }
        imageViewItem.setOnClickListener(new ColorClickListener(this,imageViewItem));
        return cellLayout;
    }


}
