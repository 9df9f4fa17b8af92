package com.a.a.b;

import com.a.a.b.a.e;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Stand-in for the image loader's display options builder; hands on to Universal Image Loader.
 */
public class f_2 {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	public f_2 a(int loadingImage) {
		builder.showImageOnLoading(loadingImage);
		return this;
	}

	public f_2 b(int loadingImage) {
		builder.showImageOnLoading(loadingImage);
		return this;
	}

	public f_2 c(int failureImage) {
		builder.showImageOnFail(failureImage);
		return this;
	}

	public f_2 d(int emptyUriImage) {
		builder.showImageForEmptyUri(emptyUriImage);
		return this;
	}

	public f_2 a() {
		builder.cacheInMemory(true);
		return this;
	}

	public f_2 b() {
		builder.cacheOnDisk(true);
		return this;
	}

	public f_2 a(e scaleType) {
		builder.imageScaleType(ImageScaleType.valueOf(scaleType.name()));
		return this;
	}

	public d_2 c() {
		return new d_2(builder.build());
	}
}
