/*
 * Main screen. onCreate stores the app name, screen size and density in CreationSettings statics
 * that later screens and onActivityResult read, then either loads a native ad or collapses the
 * native banner container, depending on CreationSettings.shouldShowAds. getImages launches an
 * ACTION_PICK chooser under request code 100; the chosen file is decoded into the static
 * selectedBitmap at a size derived from the screen, and ManEditor is started. Back press either
 * opens the Ads screen and finishes, or asks for exit confirmation.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.calvidor.editor.creation.CreationSettings;
import com.calvidor.editor.ManEditor;

import java.util.ArrayList;
import java.util.List;

public class Home extends Activity {

	protected static final String className = Home.class.getSimpleName();
	private ImageView pickButton;
	private ImageView savedImage;
	/**
	 * Static so the bitmap outlives this activity; getImages recycles and clears it before each
	 * pick, and onActivityResult assigns it before starting ManEditor.
	 */
	public static Bitmap selectedBitmap = null;

	NativeAd nativeAd;
	private MediaView adMediaView;
	NativeAdLayout nativeAdContainer;
	LinearLayout adChoicesContainer;
	AdOptionsView adHolder;

	/**
	 * Resolves a picked URI to a file path. If the resolver returns no cursor, it falls back to
	 * the URI's own path; otherwise it reads the DATA column of the first row. The cursor is
	 * closed in finally, so it is released even when reading the column throws.
	 */
	private String getPathFromUri(Uri uri) {
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor == null) {
			return uri.getPath();
		} else {
			try {
				cursor.moveToFirst();
				int index = cursor
						.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
				return cursor.getString(index);
			} finally {
				cursor.close();
			}
		}
	}

	/**
	 * Fills the inflated ad layout with the loaded ad's advertiser name, body, social context and
	 * call to action, then registers the ad with nativeAdContainer as the ad view. loadNativeAd
	 * must already have set nativeAdContainer, and only the call-to-action button is passed as
	 * clickable.
	 */
	final void bindNativeAdViews(NativeAd nativeAd, View adView) {
		MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
		TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = adView
				.findViewById(R.id.native_ad_sponsored_label);
		TextView nativeAdSocialContext = adView
				.findViewById(R.id.native_ad_social_context);
		Button nativeAdCallToAction = adView
				.findViewById(R.id.native_ad_call_to_action);
		adMediaView = adView.findViewById(R.id.native_ad_media);
		adMediaView.setListener(createAdListener());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		// INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
		// an ad has no call to action.
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE
				: View.INVISIBLE);
		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		nativeAdBody.setText(nativeAd.getAdBodyText());
		sponsoredLabel.setText(R.string.sponsored);
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdCallToAction);
		nativeAd.registerViewForInteraction(nativeAdContainer, adMediaView, nativeAdIcon,
				clickableViews);
		// Each view is tagged with its ad component kind after the ad is registered.
		NativeAdBase.NativeComponentTag.tagView(nativeAdIcon,
				NativeAdBase.NativeComponentTag.AD_ICON);
		NativeAdBase.NativeComponentTag.tagView(nativeAdTitle,
				NativeAdBase.NativeComponentTag.AD_TITLE);
		NativeAdBase.NativeComponentTag.tagView(nativeAdBody,
				NativeAdBase.NativeComponentTag.AD_BODY);
		NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext,
				NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
		NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction,
				NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
	}

	/**
	 * Builds a full-screen, title-less dialog with a transparent window background that touches
	 * outside do not cancel; both button listeners receive this activity and the dialog.
	 */
	private void showPermissionDialog() {
		final Dialog dialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.permission_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		Button noButton = (Button) dialog.findViewById(R.id.warning_later);
		Button yesButton = (Button) dialog.findViewById(R.id.warning_dos);

		noButton.setOnClickListener(new DialogDismissListener(this, dialog));

		yesButton.setOnClickListener(new DosClickListener(this, dialog));
		dialog.show();
	}

	/**
	 * A fresh MediaViewLogger is created for each binding.
	 */
	private static MediaViewListener createAdListener() {
		return new MediaViewLogger();
	}

	/**
	 * Looks up the ad containers, then starts an asynchronous native ad load using the placement
	 * id from the FB_nativeAd string resource; HomeAdListener receives the result. The containers
	 * are set first because bindNativeAdViews passes nativeAdContainer on.
	 */
	private void loadNativeAd() {
		nativeAdContainer = findViewById(R.id.native_ad_container);
		adChoicesContainer = findViewById(R.id.ad_choices_container);
		nativeAd = new NativeAd(this, getResources()
				.getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new HomeAdListener(this));
		nativeAd.loadAd();
	}

	/**
	 * Returns whether writing to external storage is allowed now. On API 22 and below, permissions
	 * are granted at install, so it is always true. On later versions a missing grant triggers a
	 * request with code 1 and returns false, and the answer arrives later in
	 * onRequestPermissionsResult.
	 */
	@SuppressLint("NewApi")
	public boolean checkStoragePermission() {
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1)
			return true;

		if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Recycling first frees the previous pick's pixels before a new one is loaded, so no view may
	 * draw that bitmap afterwards. If external storage is not mounted, nothing is launched and
	 * selectedBitmap stays null.
	 */
	public void getImages(View v) {
		if (selectedBitmap != null) {
			selectedBitmap.recycle();
			selectedBitmap = null;
		}
		String sdCardState = Environment.getExternalStorageState();
		if (sdCardState.equals(Environment.MEDIA_MOUNTED)) {

			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_PICK);
			// Request code 100 is the value onActivityResult checks.
			startActivityForResult(
					Intent.createChooser(intent, "Select Image From"),
					100);
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results with another code, a cancel, or null data are ignored.
		if ((resultCode == RESULT_OK) && (requestCode == 100)) {

			if (data != null) {
				try {
					String selectedImagePath = getPathFromUri(data.getData());
					BitmapFactory.Options options = new BitmapFactory.Options();
					// With inJustDecodeBounds set, only outWidth and outHeight are filled and no
					// pixels are allocated, so the size check costs little memory.
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(selectedImagePath, options);
					// Screen size comes from CreationSettings as set in onCreate. For example, on
					// a 1080 by 1920 screen a 1200 by 800 photo is over 1000 wide and gets a 540
					// by 960 target, while an 800 by 1000 photo is over 1000 on neither side and
					// keeps 1080 by 1920.
					int width = CreationSettings.screenWidth, hw = CreationSettings.screenHeight;
					// Large images are loaded at half the screen size
					if (options.outWidth > 1000 || options.outHeight > 1000) {
						width = CreationSettings.screenWidth / 2;
						hw = CreationSettings.screenHeight / 2;
					}
					selectedBitmap = BitmapUtils.loadScaledBitmap(this, width,
							hw, true, null, selectedImagePath);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				// Reached only after selectedBitmap has been assigned.
				Intent intent = new Intent(this, ManEditor.class);
				startActivity(intent);
			}

		}
	}

	@Override
	public void onBackPressed() {
		try {
			// With ads on, back press replaces this screen with Ads and finishes Home. Otherwise a
			// cancelable Yes/No dialog handles exit through ExitConfirmListener and
			// ExitCancelListener. Any exception is swallowed, so the press then has no effect.
			if (CreationSettings.shouldShowAds(getApplicationContext())) {
				Intent homeIntent = new Intent(Home.this, Ads.class);
				homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(homeIntent);
				finish();
			} else {
				AlertDialog.Builder alert = new AlertDialog.Builder(
						this);
				alert.setMessage("Are you sure want to Exit ?");
				alert.setCancelable(true);
				alert.setPositiveButton("Yes", new ExitConfirmListener(this));
				alert.setNegativeButton("No", new ExitCancelListener(this));
				alert.create().show();
			}
		} catch (Exception e) {

		}
	}

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		// These statics are shared app-wide, and onActivityResult reads screenWidth and
		// screenHeight, so they must be set before an image is picked.
		CreationSettings.appName = getResources().getString(R.string.app_name);
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		CreationSettings.screenWidth = size.x;
		CreationSettings.screenHeight = size.y;
		CreationSettings.screenDensity = getResources().getDisplayMetrics().density;
		// Each branch collapses one container by setting height 0 on its existing params object,
		// which takes effect because no layout pass has run yet. Ads on hides imgBanners and loads
		// the native ad; ads off hides the native ad container. Exceptions are swallowed, leaving
		// the layout as inflated.
		try {
			if (CreationSettings.shouldShowAds(getApplicationContext())) {
				View bannerContainer = findViewById(R.id.imgBanners);
				ViewGroup.LayoutParams params = bannerContainer
						.getLayoutParams();
				params.height = 0;
				loadNativeAd();
			} else {
				View nativeBannerContainer = findViewById(R.id.native_ad_container123);
				ViewGroup.LayoutParams params = nativeBannerContainer
						.getLayoutParams();
				params.height = 0;
			}
		} catch (Exception e) {
		}

		pickButton = (ImageView) findViewById(R.id.imgTattoo);
		savedImage = (ImageView) findViewById(R.id.imgCreationSaved);
		pickButton
				.setOnClickListener(new HomeImagesClickListener(this));
		savedImage
				.setOnClickListener(new CreationClickListener(this));

	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Only the first result is read, since the request names a single permission. A cancelled
		// request has none.
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			showPermissionDialog();
		}

	}

}
