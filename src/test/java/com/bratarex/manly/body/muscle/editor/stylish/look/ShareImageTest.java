/*
 * Tests the Share screen against a picture placed the way the editor leaves one. savePicture adds
 * a MediaStore row, reads back the path the index assigned, writes a PNG there and sets the
 * CreationSettings statics. ShareImage then reads those statics when the activity is set up. The
 * first test checks the resolved file, the share chooser and the rating link. The second test lets
 * the main looper run so the NativeAd stub's posted load callback can bind the ad views.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.calvidor.editor.creation.CreationSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The Share screen and its native ad: the saved picture is shown, shared and rated.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareImageTest {
	/**
	 * Writes a small PNG where the editor saves its pictures, indexed in MediaStore as the media
	 * scanner does on a device (the index picks the file's name), and names it as the editor does.
	 */
	static File savePicture() throws Exception {
		ContentValues row = new ContentValues();
		row.put(MediaStore.Images.Media.DISPLAY_NAME, "creation.PNG");
		row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		row.put(MediaStore.Images.Media.RELATIVE_PATH,
				"DCIM/" + RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/saved/");
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		// insert only creates the index row; the file path is read back from its DATA column so
		// the test follows whatever path the index chose rather than hard-coding one.
		Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
		File file;
		try (Cursor cursor = resolver.query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null)) {
			cursor.moveToFirst();
			file = new File(cursor.getString(0));
		}
		// The folders under DCIM may not exist yet, and FileOutputStream throws
		// FileNotFoundException when a parent is missing.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		CreationSettings.imageSource = 2;
		// The name is stored without its suffix, so an indexed creation.PNG becomes creation;
		// SaveTest's saved() adds ".PNG" back the same way.
		CreationSettings.savedImageName = file.getName().replace(".PNG", "");
		return file;
	}

	@Test
	public void savedPictureIsSharedByContentUriAndRated() throws Exception {
		File picture = savePicture();
		ShareImage share = Robolectric.setupActivity(ShareImage.class);
		// Equal paths show that ShareImage rebuilt the file from the two statics set above.
		assertEquals(picture, share.imageFile);

		share.findViewById(R.id.share_image13).performClick();
		// getNextStartedActivity hands back started intents in order, so this is the share intent.
		// The actual send intent is wrapped inside the chooser's EXTRA_INTENT.
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		// A content scheme means the picture goes out through a content URI rather than a file
		// path.
		assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

		share.findViewById(R.id.imgRateme).performClick();
		// This is the next intent after the chooser, so it belongs to the rate button alone.
		Intent rate = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=" + share.getPackageName(), rate.getDataString());
	}

	@Test
	public void onlineShareScreenBindsNativeAd() throws Exception {
		savePicture();
		ShareImage share = Robolectric.setupActivity(ShareImage.class);
		// The NativeAd stub posts onAdLoaded to the main looper, so the ad is only bound after
		// this idle.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, share.findViewById(R.id.txt_FB).getVisibility());
		assertNotNull(share.adHolder);
		// The inflated ad view must be the first child of the ad-choices container.
		assertEquals(share.adHolder, share.adChoicesContainer.getChildAt(0));
	}
}
