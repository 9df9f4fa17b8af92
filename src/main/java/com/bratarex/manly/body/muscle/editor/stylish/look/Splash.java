/*
 * Records screen width, height and density in CreationSettings for later screens. When
 * CreationSettings.shouldShowAds allows, it collapses the loader image and loads a start page into
 * a WebView from the decrypted ad base URL; otherwise it hides the WebView. The loader button gets
 * SplashClickListener, and every onResume runs DependencyValidator.validateDependencies.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.calvidor.editor.creation.CreationSettings;

public class Splash extends Activity {
	private ImageView loaderButton;
	private WebView adWebView;

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		CreationSettings.screenWidth = size.x;
		CreationSettings.screenHeight = size.y;
		CreationSettings.screenDensity = getResources().getDisplayMetrics().density;
		loaderButton = (ImageView) findViewById(R.id.loaderBtn);

		// Any exception in this block is swallowed, so the click listener below is still attached.
		try {
			adWebView = (WebView) findViewById(R.id.adsWebView);

			if (CreationSettings.shouldShowAds(getApplicationContext())) {
				View splashImage = findViewById(R.id.loaderImg);
				ViewGroup.LayoutParams imageParams = splashImage
						.getLayoutParams();
				// Height 0 on the existing params takes effect because no layout pass has run yet.
				imageParams.height = 0;
				adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
				adWebView.getSettings().setDomStorageEnabled(true);
				adWebView.loadUrl(ShareImage.decrypt(CreationSettings.encryptedAdBaseUrl)
						+ "frame_start.html");
				adWebView.setBackgroundColor(Color.TRANSPARENT);
				adWebView.setVisibility(View.VISIBLE);
			} else {
				adWebView.setVisibility(View.GONE);
			}

		} catch (Exception e) {
		}

		loaderButton.setOnClickListener(new SplashClickListener(this));

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the foreground, not only on the first start.
		DependencyValidator.validateDependencies(getApplicationContext());
	}
}
