package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stand-in for the image loader's configuration builder; hands on to Universal Image Loader.
 */
public class j {
	private final ImageLoaderConfiguration.Builder builder;

	public j(Context context) {
		builder = new ImageLoaderConfiguration.Builder(context);
	}

	public j a(int threadPoolSize) {
		builder.threadPoolSize(threadPoolSize);
		return this;
	}

	public j b(int threadPriority) {
		builder.threadPriority(threadPriority);
		return this;
	}

	public j a() {
		builder.denyCacheImageMultipleSizesInMemory();
		return this;
	}

	public j a(MemoryCache memoryCache) {
		builder.memoryCache(memoryCache);
		return this;
	}

	public j a(FileNameGenerator fileNameGenerator) {
		builder.diskCacheFileNameGenerator(fileNameGenerator);
		return this;
	}

	public j a(d_2 options) {
		builder.defaultDisplayImageOptions(options.options);
		return this;
	}

	public ImageLoaderConfiguration b() {
		return builder.build();
	}
}
