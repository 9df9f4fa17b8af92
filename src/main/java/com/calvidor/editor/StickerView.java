/*
 * Wraps one ImageView in a padded FrameLayout. On each touch-down it clears every sticker through
 * ManEditor.deselectAllStickers, frames itself and reports its ImageView id to the listener; later
 * moves drag it by raw screen coordinates.
 */
package com.calvidor.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bratarex.manly.body.muscle.editor.stylish.look.SelectionListener;

/**
 * A sticker over the photo: the drawable resourceId, or the bitmap for text. A touch selects it
 * (a frame shows) and reports its ImageView; dragging moves it.
 */
@SuppressLint("ViewConstructor")
public class StickerView extends FrameLayout {
	private final SelectionListener listener;
	private final ImageView imageView;
	private final String kind, type;
	private final GradientDrawable frame = new GradientDrawable();
	private float lastX, lastY;

	public StickerView(Context context, int resourceId, SelectionListener listener, Bitmap bitmap,
			String kind, String type) {
		super(context);
		this.listener = listener;
		this.kind = kind;
		this.type = type;
		imageView = new ImageView(context);
		// A generated id lets selectImage name this sticker's ImageView; the listener gets the id,
		// not the view.
		imageView.setId(generateViewId());
		// A non-null bitmap takes precedence, as for text stickers; resourceId is used only
		// without one, which is why the text path passes 0.
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else {
			imageView.setImageResource(resourceId);
		}
		addView(imageView);
		frame.setStroke(3, Color.YELLOW);
		// The 3 px padding matches the 3 px stroke, so the frame drawn as the background sits
		// around the image rather than under its edges.
		setPadding(3, 3, 3, 3);
	}

	public void deselect() {
		setBackground(null);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Clearing every sticker first leaves at most one framed. The second argument is true
			// only for kind "sticker", so a text sticker reports false.
			ManEditor.deselectAllStickers();
			setBackground(frame);
			listener.selectImage(imageView.getId(), kind.equals("sticker"), type);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// Moves by the pointer's change since the previous event. Raw coordinates are relative
			// to the screen, so moving the view itself does not skew them.
			setX(getX() + event.getRawX() - lastX);
			setY(getY() + event.getRawY() - lastY);
		}
		// Updated on every event, including DOWN, so the first MOVE measures from the touch point.
		lastX = event.getRawX();
		lastY = event.getRawY();
		// Returning true claims the gesture, so later MOVE events keep coming to this view.
		return true;
	}
}
