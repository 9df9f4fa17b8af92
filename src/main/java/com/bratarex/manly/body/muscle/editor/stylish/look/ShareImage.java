/*
 * Result screen for a finished image. onCreate takes the file from ShowImage.imagePath when
 * CreationSettings.imageSource is 1, or else from the saved PNG under DCIM. It shows the file
 * through the shared ImageLoader, decodes it into imageBitmap and passes it to MediaScanClient,
 * while a native ad is loaded or its container collapsed according to
 * CreationSettings.shouldShowAds. The static decrypt turns the stored ad base URL into text for
 * Ads and Splash, and getMediaStoreUri maps a file to a MediaStore image URI.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.calvidor.editor.creation.CreationSettings;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class ShareImage extends Activity {
	private ImageView shareImageView, shareImageButton, rateMeImage;
	private ImageLoader imageLoader;
	protected static final String className = Home.class.getSimpleName();
	private DisplayImageOptions displayOptions;
	private Bitmap imageBitmap;
	NativeAd nativeAd;
	private MediaView adMediaView;
	LinearLayout adChoicesContainer;
	NativeAdLayout nativeAdContainer;
	AdOptionsView adHolder;
	public static String shareKey = "yogi";
	File imageFile;
	private String placeholder = " ";

	// Decrypts a Base64 DES string; on failure the input is returned unchanged
	public static String decrypt(String message) {
		String textResult = message;
		try {
			// The key is the UTF-8 bytes of a fixed string; DESKeySpec uses only the first 8
			// bytes, so any bytes after those do not change the key.
			DESKeySpec keySpec = new DESKeySpec(
					"DES_KEY_PLACEHOLDER".getBytes("UTF8"));
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey key = keyFactory.generateSecret(keySpec);
			// Malformed Base64 makes Base64.decode throw IllegalArgumentException, which none of
			// the catches below handle, so it reaches the caller; Ads and Splash call this inside
			// try blocks that swallow it.
			byte[] encrData = Base64.decode(message, Base64.DEFAULT);
			// Naming only "DES" leaves block mode and padding to the provider's defaults, so the
			// data must have been encrypted with the same defaults.
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] plainTextBytes = cipher.doFinal(encrData);
			// The plaintext bytes are turned into text with the platform default charset.
			textResult = new String(plainTextBytes);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		}

		return textResult;

	}

	private static MediaViewListener createMediaListener() {
		return new MediaViewLogger();
	}

	/**
	 * Package-private static bridge to the private bindNativeAdViews, so other code in this
	 * package can render a loaded ad into this activity's views.
	 */
	static void renderNativeAd(ShareImage image, NativeAd nativeAd, View adView) {
		image.bindNativeAdViews(nativeAd, adView);
	}

	/**
	 * Same binding as in Home: fills the name, body, social context and call-to-action text, and
	 * registers with nativeAdContainer, which loadNativeAd must set first. Only the call-to-action
	 * button is clickable, and each view is then tagged.
	 */
	private void bindNativeAdViews(NativeAd nativeAd, View adView) {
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
		adMediaView.setListener(createMediaListener());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		// INVISIBLE keeps the button's layout space when the ad has no call to action.
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE
				: View.INVISIBLE);
		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		nativeAdBody.setText(nativeAd.getAdBodyText());
		sponsoredLabel.setText(R.string.sponsored);
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdCallToAction);
		nativeAd.registerViewForInteraction(nativeAdContainer, adMediaView, nativeAdIcon,
				clickableViews);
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
	 * Same load as in Home, but with the FB_nativeAd2 placement id, and ShareImageAdListener
	 * receives the result.
	 */
	private void loadNativeAd() {
		nativeAdContainer = findViewById(R.id.native_ad_container);
		adChoicesContainer = findViewById(R.id.ad_choices_container);
		nativeAd = new NativeAd(this, getResources()
				.getString(R.string.FB_nativeAd2));
		nativeAd.setAdListener(new ShareImageAdListener(this));
		nativeAd.loadAd();
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_image);
		// With ads off, the native container is collapsed by setting height 0 before the first
		// layout. Any exception in this block is swallowed.
		try {
			if (CreationSettings.shouldShowAds(getApplicationContext())) {
				loadNativeAd();
			} else {
				View nativeBannerContainer = findViewById(R.id.native_ad_container123);
				ViewGroup.LayoutParams params = nativeBannerContainer
						.getLayoutParams();
				params.height = 0;
			}
		} catch (Exception e) {
		}

		shareImageView = (ImageView) findViewById(R.id.share_image_bitmaps);

		imageLoader = ImageLoader.getInstance();

		// Shows ic_stub while loading, and the system gallery icon for an empty URI or a failed
		// load.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();

		shareImageButton = (ImageView) findViewById(R.id.share_image13);
		rateMeImage = (ImageView) findViewById(R.id.imgRateme);
		// When imageSource is 1, the file is the static path ShowImage took from its intent.
		// Otherwise it is the PNG named by savedImageName in DCIM, under the app name and then
		// saved.
		if (CreationSettings.imageSource == 1) {

			imageFile = new File(ShowImage.imagePath);
			imageLoader.displayImage("file://" + imageFile, shareImageView,
					displayOptions);
			// imageBitmap is decoded here on the main thread, separately from the loader's own
			// decode for the view.
			imageBitmap = BitmapFactory.decodeFile(ShowImage.imagePath);
		} else {
			imageFile = new File(Environment.getExternalStorageDirectory()
					.toString()
					+ "/DCIM/"
					+ getApplicationContext().getResources().getString(
							R.string.app_name)
					+ "/"
					+ "saved"
					+ "/"
					+ CreationSettings.savedImageName + ".PNG");
			imageLoader.displayImage("file://" + imageFile, shareImageView,
					displayOptions);

			// The path is rebuilt from the same parts as imageFile, so both point at the same
			// file.
			imageBitmap = BitmapFactory.decodeFile(Environment
					.getExternalStorageDirectory().toString()
					+ "/DCIM/"
					+ getApplicationContext().getResources().getString(
							R.string.app_name)
					+ "/"
					+ "saved"
					+ "/"
					+ CreationSettings.savedImageName + ".PNG");

		}
		// Runs for the chosen file whichever branch set it.
		new MediaScanClient(this, getApplicationContext(), imageFile, null);

		rateMeImage.setOnClickListener(new RateClickListener(this));

		shareImageButton.setOnClickListener(
				new ShareButtonListener(this));
	}

	/**
	 * Finds a file's MediaStore image URI by matching its absolute path against the DATA column. A
	 * match gives EXTERNAL_CONTENT_URI with the row id appended, for example id 42 gives that URI
	 * plus /42. With no match, an existing file gets a new row holding only its path, and the
	 * insert's URI is returned; a missing file gives null.
	 */
	public static Uri getMediaStoreUri(Context context, File path) {
		String absolutePath = path.getAbsolutePath();
		Cursor cursor = context.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.ImageColumns._ID }, MediaStore.Images.Media.DATA + "=? ",
				new String[] { absolutePath }, null);
		Uri result = null;
		if (cursor != null && cursor.moveToFirst()) {
			int idCol = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);
			int imageId = cursor.getInt(idCol);
			result = Uri.withAppendedPath(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + imageId);
		} else if (path.exists()) {
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, absolutePath);
			result = context.getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		}
		// Closed after both branches, so the cursor is released whether or not a row matched.
		if (cursor != null)
			cursor.close();
		return result;
	}

}
