/*
 * Shows one image file whose path arrives in the imgPath intent extra, and keeps that path in the
 * static imagePath that ShareImage reads. The delete and share buttons get listeners holding this
 * activity, and onDestroy recycles the decoded bitmap.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

public class ShowImage extends Activity {
	private ImageView imageView, deleteButton, shareButton;
	private Bitmap bitmap;
	public static String imagePath;
	AlertDialog.Builder dialogBuilder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.show_image);
		imageView = (ImageView) findViewById(R.id.share_image_bitmaps);
		deleteButton = (ImageView) findViewById(R.id.imageView_share_delete);
		shareButton = (ImageView) findViewById(R.id.imageView_share_btn);
		imagePath = getIntent().getStringExtra("imgPath");
		bitmap = BitmapFactory.decodeFile(imagePath);
		imageView.setImageBitmap(bitmap);
		imageView.invalidate();

		deleteButton.setOnClickListener(new DeleteClickListener(
				this));

		shareButton.setOnClickListener(new EditClickListener(
				this));

	}

	@Override
	protected void onDestroy() {
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		// Recycling first, then a GC hint, releases the full-size bitmap's memory as the screen
		// closes.
		System.gc();
		super.onDestroy();
	}
}
