/*
 * Drives ManEditor as a user would: the items dialog, the sticker grid, touches on stickers, the
 * colour and transparency controls, and the text dialog. openEditor sets the statics ManEditor
 * reads and makes AsyncTasks run inline, so each action's effects can be asserted right after it.
 * The helpers touch, swatch, press and click reduce each step to one call. New stickers are
 * children of the static ManEditor.touchLayer, and the tests read them from there.
 */
package com.calvidor.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.bratarex.manly.body.muscle.editor.stylish.look.DrawableAdapter;
import com.bratarex.manly.body.muscle.editor.stylish.look.EditorItems;
import com.bratarex.manly.body.muscle.editor.stylish.look.Home;
import com.bratarex.manly.body.muscle.editor.stylish.look.ItemSelectionListener;
import com.bratarex.manly.body.muscle.editor.stylish.look.R;
import com.calvidor.editor.creation.CreationSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Stickers, their colour and transparency, and the text tool, through ManEditor as Home opens
 * it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
	/**
	 * A fresh editor is set up before each test.
	 */
	private ManEditor editor;

	@Before
	public void openEditor() {
		// AsyncTasks started by ManEditor run on the calling thread, so their work is done before
		// setupActivity returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// ManEditor shows this static bitmap as the photo being edited.
		Home.selectedBitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
		CreationSettings.screenHeight = 800; // as Splash and Home set it
		editor = Robolectric.setupActivity(ManEditor.class);
		// Runs work that setup posted to the main looper, such as layout passes.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void touch(View view, int action, float x, float y) {
		// The event is sent at the given x and y in the view's own coordinates, with a down time
		// of 0 and no meta keys. dispatchTouchEvent passes it through the view's touch listeners
		// as a real touch would.
		view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
	}

	private StickerView addHairSticker() {
		editor.findViewById(R.id.imgItems).performClick();
		// Choosing a category swaps the dialog from its category list to the sticker grid, as the
		// next two assertions check.
		editor.itemsDialog.findViewById(R.id.linHair).performClick();
		assertEquals(View.VISIBLE, editor.gridLayout.getVisibility());
		assertEquals(View.GONE, editor.mainLayout.getVisibility());
		editor.gridAdapter.getView(0, null, editor.stickerGrid).performClick();
		// A tapped cell appends its sticker to touchLayer, so the newest sticker is the last
		// child.
		return (StickerView) ManEditor.touchLayer.getChildAt(ManEditor.touchLayer.getChildCount() - 1);
	}

	@Test
	public void showsPickedPhoto() {
		// assertSame checks that the gallery shows the very Bitmap object Home handed over, not
		// merely an equal one.
		assertSame(Home.selectedBitmap, ((BitmapDrawable) editor.galleryView.getDrawable()).getBitmap());
		assertFalse(editor.progressDialog.isShowing());
	}

	@Test
	public void categoryTapAddsStickerAndClosesDialog() {
		StickerView sticker = addHairSticker();
		assertFalse(editor.itemsDialog.isShowing());
		assertEquals(R.drawable.hair_1, (int) editor.gridAdapter.getItem(0));
		assertNotNull(sticker);
	}

	@Test
	public void drawableGridTapReportsTheTappedDrawable() {
		// A one-element array lets the anonymous listener write a result the test can read after
		// the click.
		int[] reported = new int[1];
		DrawableAdapter adapter = new DrawableAdapter(editor,
				new int[] { R.drawable.hair_1, R.drawable.beard_1 }, new ItemSelectionListener() {
					public void onColorSelected(int color) {}
					public void onStyleSelected(int index) { reported[0] = index; }
					public void onBackgroundColorSelected(int color) {}
					public void onSelectionChanged(Object object) {}
				});
		assertEquals(2, adapter.getCount());
		swatch(adapter, editor.stickerGrid, 1);
		// The listener's index parameter receives the drawable id of the tapped cell, beard_1, not
		// its position 1.
		assertEquals(R.drawable.beard_1, reported[0]);
	}

	@Test
	public void plusReturnsToCategoriesAndCloseCloses() {
		editor.findViewById(R.id.imgItems).performClick();
		editor.itemsDialog.findViewById(R.id.linSixPack).performClick();
		// The six-pack category refills the same stickerGrid with its own drawables.
		assertEquals(R.drawable.six_pack_1, (int) editor.stickerGrid.getAdapter().getItem(0));
		editor.itemsDialog.findViewById(R.id.imgPlus).performClick();
		assertEquals(View.VISIBLE, editor.mainLayout.getVisibility());
		assertEquals(View.GONE, editor.gridLayout.getVisibility());
		editor.itemsDialog.findViewById(R.id.linClose).performClick();
		assertFalse(editor.itemsDialog.isShowing());
	}

	@Test
	public void touchedStickerIsTintedFadedDraggedAndCleared() {
		StickerView sticker = addHairSticker();
		View colourBar = editor.findViewById(R.id.clorincuderas);
		shadowOf(Looper.getMainLooper()).idle();
		// A copy of the photo's matrix, taken before the touch, shows later that selecting a
		// sticker leaves the photo where it was.
		android.graphics.Matrix photoPlace = new android.graphics.Matrix(editor.galleryView.getImageMatrix());
		// A down touch selects the sticker: the colour bar appears and the sticker gets a
		// background as its selection mark.
		touch(sticker, MotionEvent.ACTION_DOWN, 10, 10);
		assertEquals(View.VISIBLE, colourBar.getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(photoPlace, editor.galleryView.getImageMatrix());
		assertNotNull(sticker.getBackground());
		touch(sticker, MotionEvent.ACTION_MOVE, 40, 30);
		// The move follows the finger's change from the down point: 40 − 10 = 30 across and 30 −
		// 10 = 20 down, from a sticker starting at 0, 0.
		assertEquals(30f, sticker.getX(), 0.01f);
		assertEquals(20f, sticker.getY(), 0.01f);

		// The colour buttons use drawable ids as their view ids. The fifth button, hair_color_5,
		// maps to index 4 of ColorPalette.colors and tints the selected sticker with a MULTIPLY
		// filter.
		editor.findViewById(R.drawable.hair_color_5).performClick();
		assertEquals(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[4]),
				PorterDuff.Mode.MULTIPLY), editor.selectedImage.getColorFilter());
		((SeekBar) editor.findViewById(R.id.seekTrans)).setProgress(40);
		// Transparency progress is read as a fraction of 100: 40 gives an alpha of 0.4.
		assertEquals(0.4f, editor.selectedImage.getAlpha(), 0.001f);

		// A tap on the empty touch layer clears the selection, which hides the colour bar and
		// removes the sticker's background.
		ManEditor.touchLayer.performClick();
		assertEquals(View.GONE, colourBar.getVisibility());
		assertNull(sticker.getBackground());
	}

	private void openTextDialog(String text) {
		editor.findViewById(R.id.imgText).performClick();
		editor.textEditor.setText(text);
	}

	/** Taps the swatch of a colour adapter's cell. */
	private static void swatch(android.widget.Adapter adapter, android.view.ViewGroup grid, int position) {
		((android.view.ViewGroup) adapter.getView(position, null, grid)).getChildAt(0).performClick();
	}

	/** Presses a button of the colour picker. */
	private static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling lets the dialog's callbacks reach the editor before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void click(int id) {
		// The text tool's buttons live in textDialog, not in the activity's own layout.
		editor.textDialog.findViewById(id).performClick();
	}

	@Test
	public void textTakesFontColourBackgroundAndAlignment() {
		openTextDialog("Hi");
		click(R.id.imgFont);
		assertEquals(View.VISIBLE, editor.fontGrid.getVisibility());
		assertEquals(15, editor.fontGrid.getAdapter().getCount());
		android.graphics.Typeface before = editor.textEditor.getTypeface();
		editor.fontGrid.getAdapter().getView(2, null, editor.fontGrid).performClick();
		assertNotEquals(before, editor.textEditor.getTypeface());

		click(R.id.imgTextColor);
		assertEquals(View.VISIBLE, editor.textGridSecond.getVisibility());
		assertEquals(View.GONE, editor.fontGrid.getVisibility());
		// Most swatches set their colour directly, so position 4 gives EditorItems.colors[4].
		// Position 0 opens the colour-picker dialog instead.
		swatch(editor.textAdapter, editor.textGridSecond, 4);
		assertEquals(EditorItems.colors[4], editor.textEditor.getCurrentTextColor());
		swatch(editor.textAdapter, editor.textGridSecond, 0);
		shadowOf(Looper.getMainLooper()).idle();
		View hue = ShadowAlertDialog.getLatestAlertDialog().findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
		// The picker chooses hue by height on its hue bar. Touching halfway down is expected to
		// give the cyan asserted after confirming.
		touch(hue, MotionEvent.ACTION_DOWN, 1, hue.getMeasuredHeight() / 2f);
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Color.CYAN, editor.textEditor.getCurrentTextColor());

		click(R.id.imgTextBgColor);
		assertEquals(View.VISIBLE, editor.textStyleGrid.getVisibility());
		assertEquals(View.VISIBLE, editor.textLayout.getVisibility());
		SeekBar opacity = (SeekBar) editor.textDialog.findViewById(R.id.textSeekbar);
		swatch(editor.textBgGrid, editor.textStyleGrid, 5);
		assertEquals(EditorItems.colors[5], ((ColorDrawable) editor.textEditor.getBackground()).getColor());
		opacity.setProgress(51);
		// Opacity progress is taken as a raw alpha from 0 to 255: 51 is 0x33, which replaces the
		// alpha and keeps the RGB of colors[5].
		assertEquals(EditorItems.colors[5] & 0xffffff | 0x33000000,
				((ColorDrawable) editor.textEditor.getBackground()).getColor());
		swatch(editor.textBgGrid, editor.textStyleGrid, 0);
		// Picking swatch 0 clears the background and resets the opacity bar to 255.
		assertEquals(255, opacity.getProgress());
		opacity.setProgress(100);
		// Opacity is not applied to a cleared background. Otherwise 100 would give 0x64000000
		// here, not 0.
		assertEquals(0, ((ColorDrawable) editor.textEditor.getBackground()).getColor());
		swatch(editor.textBgGrid, editor.textStyleGrid, 1);
		press(DialogInterface.BUTTON_NEGATIVE);
		// Swatch 1 opens the picker. Cancelling it leaves the cleared background unchanged.
		assertEquals(0, ((ColorDrawable) editor.textEditor.getBackground()).getColor());
		swatch(editor.textBgGrid, editor.textStyleGrid, 1);
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Color.RED, ((ColorDrawable) editor.textEditor.getBackground()).getColor());

		// Each tap steps the alignment to the next one in this order. The mask drops vertical
		// gravity bits so only the horizontal part is compared.
		int[] cycle = { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
		for (int gravity : cycle) {
			click(R.id.imgALighn);
			assertEquals(gravity, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}
	}

	@Test
	public void keyboardButtonTogglesAndBackHidesIt() {
		openTextDialog("");
		org.robolectric.shadows.ShadowInputMethodManager keyboard = shadowOf(
				(android.view.inputmethod.InputMethodManager) editor
						.getSystemService(ManEditor.INPUT_METHOD_SERVICE));
		// Opening the text dialog shows the soft keyboard.
		assertTrue(keyboard.isSoftInputVisible());
		click(R.id.imgKeyboard);
		assertFalse(keyboard.isSoftInputVisible());
		click(R.id.imgKeyboard);
		assertTrue(keyboard.isSoftInputVisible());
		// Back is delivered through onKeyPreIme, the path the system uses before the IME sees the
		// key, and it hides the keyboard.
		editor.textEditor.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK));
		assertFalse(keyboard.isSoftInputVisible());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void doneAddsTypedTextAsStickerAndNothingWhenEmpty() {
		// The existing child count is recorded instead of assuming the static layer starts empty.
		int stickers = ManEditor.touchLayer.getChildCount();
		openTextDialog("");
		click(R.id.imgDone);
		assertFalse(editor.textDialog.isShowing());
		// Done with empty text closes the dialog without adding a sticker.
		assertEquals(stickers, ManEditor.touchLayer.getChildCount());

		openTextDialog("Strong");
		shadowOf(Looper.getMainLooper()).idle();
		click(R.id.imgDone);
		assertFalse(editor.textDialog.isShowing());
		assertEquals(stickers + 1, ManEditor.touchLayer.getChildCount());
		// The text sticker is appended, so it sits at the old count.
		StickerView text = (StickerView) ManEditor.touchLayer.getChildAt(stickers);
		// With no background colour only the words show: no line runs across the sticker.
		Bitmap words = ((BitmapDrawable) ((android.widget.ImageView) text.getChildAt(0)).getDrawable()).getBitmap();
		for (int y = 0; y < words.getHeight(); y++) {
			int drawn = 0;
			for (int x = 0; x < words.getWidth(); x++)
				if (Color.alpha(words.getPixel(x, y)) != 0)
					drawn++;
			// A row more than half filled counts as a drawn line. For example, a 200-pixel-wide
			// bitmap allows at most 99 drawn pixels per row.
			assertTrue(drawn < words.getWidth() / 2);
		}
		touch(text, MotionEvent.ACTION_DOWN, 5, 5);
		// Touching a text sticker does not bring up the colour bar.
		assertEquals(View.GONE, editor.findViewById(R.id.clorincuderas).getVisibility());
	}
}
