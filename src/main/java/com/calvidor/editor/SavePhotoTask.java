/*
 * Saves the edited picture in the background and then opens the share screen. The constructor
 * records the bitmap and its size. onPreExecute shows a progress dialog stored on the editor.
 * saveImage trims fully transparent borders, names the file, and asks the editor to write it.
 * onSaveComplete closes the dialog and reports the saved flag through a toast. On success it sets
 * CreationSettings.imageSource and starts ShareImage.
 */
package com.calvidor.editor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bratarex.manly.body.muscle.editor.stylish.look.R;
import com.bratarex.manly.body.muscle.editor.stylish.look.ShareImage;
import com.calvidor.editor.creation.CreationSettings;

import java.util.Calendar;

public class SavePhotoTask extends AsyncTask<Void, Void, Void> {

	final ManEditor editor;
	
	private Context context;
    private boolean saved;
    private int imageWidth;
    private int imageHeight;
    private Bitmap bitmap;

    /**
     * The bitmap must be non-null because its width and height are read here. The size is kept so
     * that saveImage can skip empty images.
     */
    public SavePhotoTask(ManEditor editor, Context context,  Bitmap b) {
    	this.editor = editor;
		this.context = context;
		imageWidth = b.getWidth();
		imageHeight = b.getHeight();
		bitmap=b;
    }
    // Crops the bitmap to the bounds of its non-zero pixels
    private Bitmap trimTransparent(final Bitmap bitmapOriginal) {
        // The bounds start inverted: first at the far edge, last at 0. Any pixel found pulls them
        // inward, and with no pixels they stay inverted.
        int firstX = bitmapOriginal.getWidth();
        int firstY = bitmapOriginal.getHeight();
        int lastX = 0;
        int lastY = 0;
        // Every pixel is read with getPixel, so the cost grows with width times height.
        for (int x = 0; x < bitmapOriginal.getWidth(); x++) {
            for (int y = 0; y < bitmapOriginal.getHeight(); y++) {
                // A pixel value of 0 means all ARGB channels are zero, so it counts as empty.
                if (bitmapOriginal.getPixel(x, y) != 0) {
                    if (firstY > y) {
                        firstY = y;
                    }
                    if (lastY < y) {
                        lastY = y;
                    }
                    if (firstX > x) {
                        firstX = x;
                    }
                    if (lastX < x) {
                        lastX = x;
                    }
                }
            }
        }
        // The last column and row are kept: pixels at x 10 to 20 give width 11.
        int width = lastX - firstX + 1;
        int height = lastY - firstY + 1;

        // A fully transparent bitmap gives a size below 1 and returns the original.
        if (width > 0 && height > 0)
            return Bitmap.createBitmap(bitmapOriginal, firstX, firstY, width, height);
        else
            return bitmapOriginal;
    }
    protected Void saveImage(Void... params) {

		// With a zero dimension nothing is written, saved stays false, and onSaveComplete shows
		// the failure toast.
		if (imageWidth != 0 && imageHeight != 0) {
			bitmap=trimTransparent(bitmap);
			// The name is the app name plus the current time in milliseconds. It is set before the
			// write, so saveBitmapToFile can use it.
			CreationSettings.savedImageName = context.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis();
			// The editor's result is kept in saved, because onSaveComplete runs later on the UI
			// thread.
			saved = editor.saveBitmapToFile("", 100, bitmap);
			
		}
		return null;
	}
	
	/**
	 * The dialog is closed first, whatever the outcome, so a failed save does not leave it up.
	 */
	protected void onSaveComplete(Void v) {
		if (editor.progressDialog != null && editor.progressDialog.isShowing())
			editor.progressDialog.dismiss();
		
		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			
			// imageSource is set before ShareImage starts, so that screen can read it.
			CreationSettings.imageSource = 2;
			Intent intent = new Intent(context, ShareImage.class);
			context.startActivity(intent);
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(v);
	}

	@Override
	protected Void doInBackground(Void... paramArrayOfParams) {
		return saveImage(paramArrayOfParams);
	}

	@Override
	protected void onPostExecute(Void result) {
		onSaveComplete(result);
	}
	@Override
	protected void onPreExecute() {
		// The dialog is stored on the editor, where ImageLoadTask keeps its own dialog too, and
		// setCanceledOnTouchOutside(false) stops a touch outside it from closing it during the
		// save.
		editor.progressDialog = new ProgressDialog(editor, ProgressDialog.THEME_HOLO_LIGHT);
		editor.progressDialog.setMessage("Please wait ...");
		editor.progressDialog.setCanceledOnTouchOutside(false);
		editor.progressDialog.show();
		super.onPreExecute();
	}
}
