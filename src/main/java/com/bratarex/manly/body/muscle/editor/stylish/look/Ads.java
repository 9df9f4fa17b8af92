/*
 * Activity that Home opens on back press when ads are enabled. It inflates the ads layout and
 * wires the first image to AdsCloseListener and the second to AdsHomeClickListener. When
 * CreationSettings.shouldShowAds allows, it also loads an exit page into a WebView.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.calvidor.editor.creation.CreationSettings;

public class Ads extends Activity {
	ImageView firstAdImage, secondAdImage;
	public static String cacheKey = "htka";
	private WebView adWebView;
	private int displayWidth;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ads);
		firstAdImage = (ImageView) findViewById(R.id.editAds2);
		secondAdImage = (ImageView) findViewById(R.id.editAds3);

		firstAdImage.setOnClickListener(new AdsCloseListener(this));

		secondAdImage.setOnClickListener(new AdsHomeClickListener(this));

		// Any exception from here on is swallowed, including one thrown while decrypting the URL.
		// The WebView then stays as the layout defined it, and the two image listeners are already
		// attached.
		try {
			adWebView = (WebView) findViewById(R.id.adsWebView);
			Display display = getWindowManager().getDefaultDisplay();
			displayWidth = display.getWidth();
			if (CreationSettings.shouldShowAds(getApplicationContext())) {
				ViewGroup.LayoutParams adsParams = adWebView
						.getLayoutParams();
				adWebView.setLayoutParams(adsParams);
				adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
				adWebView.getSettings().setDomStorageEnabled(true);
				// The page address is the decrypted base URL with a page name appended; Splash
				// uses the same base with frame_start.html instead of frame_exit.html.
				adWebView.loadUrl(ShareImage.decrypt(CreationSettings.encryptedAdBaseUrl)
						+ "frame_exit.html");
				adWebView.setBackgroundColor(Color.TRANSPARENT);
				adWebView.setVisibility(View.VISIBLE);
			} else {
				// With ads off the WebView is GONE, so it takes no space and loads nothing.
				adWebView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}

	}

}
