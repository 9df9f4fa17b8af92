/*
 * Shows the editor's picture while a modal progress dialog is up. onPreExecute opens the dialog on
 * the UI thread and stores it in editor.progressDialog. doInBackground runs loadImage off the UI
 * thread. onPostExecute hands the result to showImage, which fills galleryView and closes the
 * dialog.
 */
package com.calvidor.editor;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.bratarex.manly.body.muscle.editor.stylish.look.Home;

class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
	final ManEditor editor;

	ImageLoadTask(ManEditor editor) {
		this.editor = editor;
	}

	/**
	 * As written this returns null, so the result that reaches showImage is null.
	 */
	protected Bitmap loadImage(String... uri) {
		return null;
	}

	protected void showImage(Bitmap bitmap) {
		// The picture comes from Home.selectedBitmap rather than from the bitmap argument, so
		// galleryView is filled even when the argument is null.
		editor.galleryView.setImageBitmap(Home.selectedBitmap);
		// The null and isShowing checks let this run when the dialog was never created or is
		// already closed.
		if (editor.progressDialog != null && editor.progressDialog.isShowing())
			editor.progressDialog.dismiss();
	}

	@Override
	protected Bitmap doInBackground(String... paramArrayOfParams) {
		return loadImage(paramArrayOfParams);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showImage(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		editor.progressDialog = new ProgressDialog(editor, ProgressDialog.THEME_HOLO_LIGHT);
		editor.progressDialog.setMessage("Please wait ...");
		editor.progressDialog.setCanceledOnTouchOutside(false);
		editor.progressDialog.show();
	}
}
