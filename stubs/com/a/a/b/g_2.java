package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stand-in for the image loader's shared instance; hands on to Universal Image Loader.
 */
public class g_2 {
	private static final g_2 instance = new g_2();

	public static g_2 a() {
		return instance;
	}

	public void a(ImageLoaderConfiguration configuration) {
		ImageLoader.getInstance().init(configuration);
	}

	public void a(String uri, ImageView imageView, d_2 options) {
		ImageLoader.getInstance().displayImage(uri, imageView, options.options);
	}
}
