/*
 * Fills a grid with font background colors and reports the tapped value to an
 * ItemSelectionListener through onBackgroundColorSelected. Each cell's ImageView keeps its color
 * as its view id. The FontColorClickListener created in getView reads that id back on click.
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

public class FontColorAdapter extends BaseAdapter {
	
    /**
     * Display order matters: entries 0 and 1 are drawn as icons and the rest as swatches, but all
     * of them report their own value.
     */
    private int[] colors;
    Context context;
    private int layout;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    ItemSelectionListener listener;

    public FontColorAdapter(Context context, int layout, int[] colors, ItemSelectionListener listener) {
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
     * Not used for selection; the value is carried in the view id.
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
        imageViewItem.setId(colors[position]);
        // Position 0 shows font_no_color and position 1 shows font_color_all; from position 2 on,
        // the cell is filled with its color.
        if(position == 0) {
        	imageViewItem.setImageResource(R.drawable.font_no_color);
        } else if(position == 1) {
        	imageViewItem.setImageResource(R.drawable.font_color_all);
        } else {
        	imageViewItem.setBackgroundColor(colors[position]);
        }
        imageViewItem.setOnClickListener(new FontColorClickListener(this,imageViewItem));
        return cellLayout;
    }


}
