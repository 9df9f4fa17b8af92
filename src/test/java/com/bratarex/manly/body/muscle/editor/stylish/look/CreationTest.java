/*
 * Tests Creation's grid and ShowImage's delete and share on pictures made by
 * ShareImageTest.savePicture. showImage builds a ShowImage for one file through the imgPath extra,
 * the way Creation opens it. answerDelete drives the delete confirmation. Checks cover the grid's
 * count, which file each row holds, and how the grid follows the disk after a resume.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.calvidor.editor.creation.Creation;
import com.calvidor.editor.creation.CreationSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The saved pictures listed in Creation, and ShowImage's delete and share.
 */
@RunWith(RobolectricTestRunner.class)
public class CreationTest {
	/**
	 * Passes the file through the imgPath extra, the way Creation.onItemClick does, and runs the
	 * full setup lifecycle.
	 */
	private static ShowImage showImage(File picture) {
		return Robolectric.buildActivity(ShowImage.class,
				new Intent().putExtra("imgPath", picture.getAbsolutePath())).setup().get();
	}

	/**
	 * Clicks delete, checks the confirmation text and presses the given button. It then idles the
	 * main looper so the dialog's click handling has run before the caller asserts.
	 */
	private static void answerDelete(ShowImage show, int button) {
		show.findViewById(R.id.imageView_share_delete).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to Delete ?", shadowOf(ask).getMessage().toString());
		ask.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void creationsListSavedPicturesAndOpenTheTappedOne() throws Exception {
		// Two pictures are saved, but only the first is kept, to find it in the grid and delete it
		// later.
		File first = ShareImageTest.savePicture();
		ShareImageTest.savePicture();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Home home = Robolectric.setupActivity(Home.class);
		home.findViewById(R.id.imgCreationSaved).performClick();
		Intent open = shadowOf(home).getNextStartedActivity();
		assertEquals(Creation.class.getName(), open.getComponent().getClassName());

		ActivityController<Creation> controller = Robolectric.buildActivity(Creation.class, open).setup();
		GridView grid = controller.get().findViewById(R.id.creationGrid);
		assertEquals(2, grid.getAdapter().getCount());
		// listFiles gives no set order, so the test looks up which of the two rows holds first
		// instead of assuming row 0.
		int position = first.equals(grid.getAdapter().getItem(0)) ? 0 : 1;
		grid.performItemClick(null, position, position);
		Intent show = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(ShowImage.class.getName(), show.getComponent().getClassName());
		assertEquals(first.getAbsolutePath(), show.getStringExtra("imgPath"));

		// The file is deleted on disk, then a pause and resume checks that onResume rereads the
		// folder: the count drops from 2 to 1 in the same activity.
		first.delete();
		controller.pause().resume();
		assertEquals(1, grid.getAdapter().getCount());
	}

	@Test
	public void deleteAsksAndYesRemovesWhileNoKeeps() throws Exception {
		File picture = ShareImageTest.savePicture();
		ShowImage show = showImage(picture);
		// The negative button keeps both the file and the screen. Only the positive button
		// deletes, shows the toast and finishes ShowImage.
		answerDelete(show, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(picture.exists());
		assertFalse(show.isFinishing());

		answerDelete(show, DialogInterface.BUTTON_POSITIVE);
		assertFalse(picture.exists());
		assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
		assertTrue(show.isFinishing());
	}

	@Test
	public void shareButtonOpensShareScreenForThatPicture() throws Exception {
		File picture = ShareImageTest.savePicture();
		ShowImage show = showImage(picture);
		show.findViewById(R.id.imageView_share_btn).performClick();
		Intent share = shadowOf(show).getNextStartedActivity();
		assertEquals(ShareImage.class.getName(), share.getComponent().getClassName());
		// Sharing from ShowImage sets imageSource to 1. ShareImage then takes that same file as
		// its imageFile, as the last assertion checks.
		assertEquals(1, CreationSettings.imageSource);
		assertEquals(picture, Robolectric.buildActivity(ShareImage.class, share).setup().get().imageFile);
	}
}
