package com.bratarex.manly.body.muscle.editor.stylish.look;

/**
 * The editor's side of stickers: a sticker reports its selection, the sticker grid its tapped
 * drawable, and the colour bar its tapped hair_color_N drawable.
 */
public interface SelectionListener {
	void selectImage(int viewId, boolean showColours, String type);

	void addSticker(int resourceId, String type);

	void applyHairColor(int drawableId);
}
