/*
 * Fills a grid with drawable resources and reports the tapped one's resource id to an
 * ItemSelectionListener through onStyleSelected. Each cell's ImageView takes the resource id as
 * its view id, which the DrawableClickListener made in getView reads back on click.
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

public class DrawableAdapter extends BaseAdapter {

	private int[] drawables;
    Context context;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public static String tag = "tovin";
    ItemSelectionListener listener;

    public DrawableAdapter(Context context, int[] drawables, ItemSelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.drawables = drawables;

        imageLoader = ImageLoader.getInstance();

        // Shown while a cell loads, and in place of an empty or failed image.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery).build()
                ;
    }

    @Override
    public int getCount() {
        return drawables.length;
    }

    /**
     * Lookup by position is not used, because selection travels in the view id.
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
        final ImageView imageViewItem = (ImageView) cellLayout.findViewById(R.id.imageViewItem);
        
        imageViewItem.setId(drawables[position]);
        
        imageLoader.displayImage("drawable://" + drawables[position], imageViewItem, displayOptions);
        
        imageViewItem.setOnClickListener(new DrawableClickListener(this, imageViewItem));
        return cellLayout;
    }

}
