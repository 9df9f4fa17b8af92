/*
 * Checks how ManEditor saves. It covers the save button's full path to the Share screen, the
 * trimming in SavePhotoTask, and saveBitmapToFile's handling of a reused name and of a path it
 * cannot open. The setup fills the photo with gray so photo pixels can be told apart from
 * trimmed-away transparency. Each test reads the result back from the same folder that
 * ShareImageTest's savePicture writes into.
 */
package com.calvidor.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.bratarex.manly.body.muscle.editor.stylish.look.Home;
import com.bratarex.manly.body.muscle.editor.stylish.look.R;
import com.bratarex.manly.body.muscle.editor.stylish.look.ShareImage;
import com.calvidor.editor.creation.CreationSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Saving: the picture is trimmed, written as PNG under DCIM/<app name>/saved and shown on the
 * Share screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {
	private ManEditor editor;
	private File savedDir;

	@Before
	public void openEditor() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Home.selectedBitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
		Home.selectedBitmap.eraseColor(Color.GRAY);
		editor = Robolectric.setupActivity(ManEditor.class);
		shadowOf(Looper.getMainLooper()).idle();
		savedDir = new File(Environment.getExternalStorageDirectory(),
				"DCIM/" + editor.getString(R.string.app_name) + "/saved");
	}

	private Bitmap saved() {
		// The stored name has no suffix, so ".PNG" is added back here as the save does.
		return BitmapFactory.decodeFile(new File(savedDir, CreationSettings.savedImageName + ".PNG").getPath());
	}

	@Test
	public void saveWritesTrimmedPngAndOpensShare() {
		editor.findViewById(R.id.imgItems).performClick();
		editor.itemsDialog.findViewById(R.id.linHair).performClick();
		editor.gridAdapter.getView(0, null, editor.stickerGrid).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The save must change this value to 2, as the last assertion checks.
		CreationSettings.imageSource = 1;
		editor.findViewById(R.id.imgSave).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, savedDir.list().length);
		Bitmap picture = saved();
		View layout = editor.findViewById(R.id.imviewrelas);
		assertEquals(layout.getWidth(), picture.getWidth());
		// The full layout width is kept while transparent rows are cut away, so the height
		// shrinks.
		assertTrue(picture.getHeight() < layout.getHeight());
		// The sticker sits above the full-width photo: the top right is clear, the bottom is photo.
		assertEquals(Color.TRANSPARENT, picture.getPixel(picture.getWidth() - 1, 0));
		assertEquals(Color.GRAY, picture.getPixel(0, picture.getHeight() - 1));
		assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
		assertEquals(ShareImage.class.getName(),
				shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		// Saving leaves imageSource at the value ShareImage reads the saved picture with.
		assertEquals(2, CreationSettings.imageSource);
	}

	@Test
	public void trimKeepsOnlyTheBoundsOfVisiblePixels() {
		Bitmap framed = Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888);
		framed.eraseColor(Color.TRANSPARENT);
		for (int x = 10; x < 30; x++) {
			framed.setPixel(x, 5, Color.RED);
			framed.setPixel(x, 24, Color.RED);
		}
		// doInBackground is called directly, so the save is synchronous. Red pixels at x 10 to 29
		// on rows 5 and 24 bound a box 20 wide (10 to 29) and 20 tall (5 to 24).
		new SavePhotoTask(editor, editor, framed).doInBackground();
		assertEquals(20, saved().getWidth());
		assertEquals(20, saved().getHeight());

		// A fully transparent bitmap has no visible pixels, and it is saved at its full 50-pixel
		// width rather than cut to nothing.
		new SavePhotoTask(editor, editor, Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888)).doInBackground();
		assertEquals(50, saved().getWidth());
	}

	@Test
	public void saveReplacesTheFileOfTheSameNameAndFailsWhenItCannotOpen() {
		CreationSettings.savedImageName = "same";
		assertTrue(editor.saveBitmapToFile("", 100, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
		assertTrue(editor.saveBitmapToFile("", 100, Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
		// The second save under the same name overwrites the first, so the file now decodes at 20
		// pixels wide.
		assertEquals(20, saved().getWidth());

		CreationSettings.savedImageName = "taken";
		// A folder made at the file's own path makes the write fail, and saveBitmapToFile then
		// returns false.
		assertTrue(new File(savedDir, "taken.PNG").mkdirs());
		assertFalse(editor.saveBitmapToFile("", 100, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
	}
}
