/*
 * After the user confirms, deletes the image at ShowImage.imagePath, tells the media system about
 * the change, shows a toast and closes ShowImage.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

	final DeleteClickListener deleteClick;
	
	DeleteConfirmListener(DeleteClickListener deleteClick) {
		this.deleteClick = deleteClick;
	}
	
	@SuppressLint("InlinedApi") @Override
	public void onClick(DialogInterface dialog, int id) {
		try {
			// When the path is not a regular file, nothing is deleted and no toast appears, but
			// ShowImage still finishes.
			if(new File(ShowImage.imagePath).isFile()){
				new File(ShowImage.imagePath).delete();
				
				
				// JELLY_BEAN_MR2 is API 18, so this branch and the next never both run. API 19 and
				// up rescan the single path, while older versions get a mounted broadcast for the
				// whole external storage.
				if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2)
				{
					deleteClick.showImage.sendBroadcast(
							new Intent(
									Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
									.fromFile(new File(ShowImage.imagePath))));                        }
				
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
					deleteClick.showImage.sendBroadcast(new Intent(
							Intent.ACTION_MEDIA_MOUNTED,
							Uri.parse("file://"
									+ Environment.getExternalStorageDirectory())));
				} 
				
				Toast.makeText(deleteClick.showImage,"Creation deleted.", Toast.LENGTH_SHORT).show();
			}
			// An exception before this line skips finish, which leaves ShowImage open.
			deleteClick.showImage.finish();
			dialog.cancel();
		} catch (Exception e) {
		}
	}

}
