/*
 * Tests the entry screens and helpers: Splash's start page and button, Home's photo pick into
 * ManEditor, its storage-permission dialog, the back button online and offline, and the native ad.
 * It also covers BitmapUtils.computeSampleSize, DependencyValidator and ShareImage.decrypt.
 * Robolectric's emulated network starts connected, so tests are online unless they call goOffline.
 * answer and refuse fake the system's reply to a permission request.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.calvidor.editor.ManEditor;
import com.calvidor.editor.creation.CreationSettings;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Start, the photo pick, the way out and the native ad.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * One application object serves each test's activities, so a permission grant or network
	 * change made early in a test holds for its later steps.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	private void goOffline() {
		// With no active network, CreationSettings.shouldShowAds finds null and returns false,
		// which the offline branches of Splash and Home depend on.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	@Test
	public void splashButtonOpensHome() {
		// Checks that ImageLoader is already initialised before any activity starts, because the
		// grids call ImageLoader.getInstance().displayImage without setting it up.
		assertTrue(ImageLoader.getInstance().isInited());
		Splash splash = Robolectric.setupActivity(Splash.class);
		splash.findViewById(R.id.loaderBtn).performClick();
		assertEquals(Home.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// Splash finishes itself after starting Home, so Back from Home does not return to it.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashShowsStartPageOnlineAndItsImageOffline() {
		Splash online = Robolectric.setupActivity(Splash.class);
		WebView page = online.findViewById(R.id.adsWebView);
		assertEquals(View.VISIBLE, page.getVisibility());
		// Online, the web view loads frame_start.html and the fallback image is collapsed to
		// height 0. Offline, the web view is gone and the image has a height.
		assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("frame_start.html"));
		assertEquals(0, online.findViewById(R.id.loaderImg).getLayoutParams().height);

		goOffline();
		Splash offline = Robolectric.setupActivity(Splash.class);
		assertEquals(View.GONE, offline.findViewById(R.id.adsWebView).getVisibility());
		assertTrue(offline.findViewById(R.id.loaderImg).getLayoutParams().height != 0);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void pickedPhotoOpensEditorUprightAndScaled() throws Exception {
		// Stored 1200x800, left half red, with EXIF orientation 6 (turn a quarter clockwise).
		Bitmap stored = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
		stored.eraseColor(Color.BLUE);
		Canvas canvas = new Canvas(stored);
		canvas.clipRect(0, 0, 600, 800);
		canvas.drawColor(Color.RED);
		// The orientation tag is added after writing because Bitmap.compress writes no EXIF data.
		// Home must read the tag to turn the picture upright.
		File photo = new File(app.getCacheDir(), "photo.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			stored.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
		ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
		exif.saveAttributes();

		// With the permission granted, the tap goes to the picker rather than to a permission
		// request, which is the path refusedPermissionShowsDialogThatClosesOrAsksAgain takes.
		shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Home home = Robolectric.setupActivity(Home.class);
		home.findViewById(R.id.imgTattoo).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(100, pick.requestCode);
		// The started intent is a chooser with request code 100, and the ACTION_PICK intent sits
		// inside it as EXTRA_INTENT.
		assertEquals(Intent.ACTION_PICK,
				((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		// Hands the file's Uri back as the picker's result. Home decodes it into selectedBitmap
		// before starting ManEditor.
		shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(photo)));

		assertEquals(ManEditor.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// Past 1000 px the target is half the 320x470 screen, so the sample size is 4.
		Bitmap picked = Home.selectedBitmap;
		// The stored 1200x800 decoded at one quarter gives 300x200, and the quarter turn makes it
		// 200x300.
		assertEquals(200, picked.getWidth());
		assertEquals(300, picked.getHeight());
		// Upright, the stored left half is on top.
		assertTrue(Color.red(picked.getPixel(100, 20)) > 200);
		assertTrue(Color.blue(picked.getPixel(100, 280)) > 200);
	}

	/** Answers the pending permission request with a refusal, as the system does. */
	private static void refuse(Activity activity) {
		answer(activity, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
				new int[] { PackageManager.PERMISSION_DENIED });
	}

	/** Empty arrays are the system's answer to a cancelled request. */
	private static void answer(Activity activity, String[] names, int[] results) {
		Intent answer = new Intent()
				.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
				.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
		// dispatchRequestPermissionsResult is not public API, so reflection calls it with request
		// code 1 and the answer intent.
		ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
				ClassParameter.from(int.class, 1), ClassParameter.from(Intent.class, answer));
	}

	@Test
	public void refusedPermissionShowsDialogThatClosesOrAsksAgain() {
		Home home = Robolectric.setupActivity(Home.class);
		home.findViewById(R.id.imgTattoo).performClick();
		ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

		// A cancelled request, with empty arrays, shows no dialog. Only a refusal does.
		answer(home, new String[0], new int[0]);
		assertNull(ShadowDialog.getLatestDialog());
		refuse(home);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// warning_later only closes the dialog. warning_dos closes it and calls
		// Home.checkStoragePermission through DosClickListener.
		dialog.findViewById(R.id.warning_later).performClick();
		assertFalse(dialog.isShowing());

		refuse(home);
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.warning_dos).performClick();
		assertFalse(dialog.isShowing());
		// A request object different from the first one shows that warning_dos made a new
		// permission request.
		assertNotSame(request, shadowOf(home).getLastRequestedPermission());
	}

	@Test
	public void backOfflineAsksBeforeExit() {
		// Offline, Back asks before leaving: the negative button keeps Home open and the positive
		// button finishes it.
		goOffline();
		Home home = Robolectric.setupActivity(Home.class);
		home.onBackPressed();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to Exit ?", shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling runs the dialog's click handling that was posted to the main looper, before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ask.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}

	@Test
	public void backOnlineOpensAdsThatCloseOrReturnHome() {
		Home home = Robolectric.setupActivity(Home.class);
		// Online, Back starts the Ads screen at once and finishes Home. On Ads, editAds2 only
		// closes while editAds3 starts Home again, and both finish Ads.
		home.onBackPressed();
		assertEquals(Ads.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());

		Ads ads = Robolectric.setupActivity(Ads.class);
		ads.findViewById(R.id.editAds2).performClick();
		assertTrue(ads.isFinishing());
		ads = Robolectric.setupActivity(Ads.class);
		ads.findViewById(R.id.editAds3).performClick();
		assertEquals(Home.class.getName(),
				shadowOf(ads).getNextStartedActivity().getComponent().getClassName());
		assertTrue(ads.isFinishing());
	}

	@Test
	public void onlineHomeBindsNativeAd() {
		Home home = Robolectric.setupActivity(Home.class);
		// Idling runs the tasks Home posted during setup, so the ad views are checked after they
		// have been bound.
		shadowOf(Looper.getMainLooper()).idle();
		// Once the ad is bound, the fallback text is hidden, the banner is collapsed to height 0
		// and adHolder is the first child of adChoicesContainer.
		assertEquals(View.GONE, home.findViewById(R.id.txt_FB).getVisibility());
		assertEquals(0, home.findViewById(R.id.imgBanners).getLayoutParams().height);
		assertNotNull(home.adHolder);
		assertSame(home.adHolder, home.adChoicesContainer.getChildAt(0));
		assertEquals("Sponsored", ((android.widget.TextView) home
				.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
	}

	@Test
	public void sampleSizeSnapsDownAndSwapsTargetForQuarterTurns() {
		// Only outWidth and outHeight are set, as after a bounds-only decode. The last argument of
		// computeSampleSize is the EXIF orientation, with 1 meaning unturned.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 600;
		options.outHeight = 400;
		assertEquals(1, BitmapUtils.computeSampleSize(options, 1000, 1000, 1));
		assertEquals(2, BitmapUtils.computeSampleSize(options, 150, 100, 1));
		assertEquals(4, BitmapUtils.computeSampleSize(options, 100, 60, 1));
		options.outWidth = 6000;
		options.outHeight = 4000;
		// Each expected result is a power of two.
		assertEquals(16, BitmapUtils.computeSampleSize(options, 100, 100, 1));
		// Turned a quarter, 6000x4000 meets the target 250x3000 swapped, at ratio 2; unturned it gives 1.
		assertEquals(2, BitmapUtils.computeSampleSize(options, 250, 3000, 6));
		// Orientation 8 is also a quarter turn, but a square target is the same when swapped and
		// 6000/6000 is 1, so the result stays 1.
		assertEquals(1, BitmapUtils.computeSampleSize(options, 6000, 6000, 8));
	}

	@Test
	public void dependencyCheckThrowsOnlyInDebuggableApp() {
		// In a non-debuggable app the check returns quietly. With FLAG_DEBUGGABLE set, it throws
		// ValidationException.
		DependencyValidator.validateDependencies(app);
		ApplicationInfo info = app.getApplicationInfo();
		info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		try {
			assertThrows(ValidationException.class, () -> DependencyValidator.validateDependencies(app));
		} finally {
			// The flag is cleared in finally, so the change to the app's ApplicationInfo is undone
			// even if the assertion fails.
			info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
		}
	}

	@Test
	public void decryptReturnsWhatItCannotDecrypt() {
		// decrypt hands back its input when it can't decrypt it. Both values here come back
		// exactly as they went in.
		assertEquals(CreationSettings.encryptedAdBaseUrl,
				ShareImage.decrypt(CreationSettings.encryptedAdBaseUrl));
		assertEquals("AAAAAAAAAAA=", ShareImage.decrypt("AAAAAAAAAAA="));
	}
}
