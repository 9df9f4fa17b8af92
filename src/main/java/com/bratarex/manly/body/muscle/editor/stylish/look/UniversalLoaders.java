/*
 * Application subclass that initializes the ad SDK and its debug settings first, then configures
 * the app-wide ImageLoader singleton that ShareImage uses. In the ads process it returns before
 * the loader setup, so the loader is configured only in the other processes.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.samples.ads.debugsettings.DebugSettings;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class UniversalLoaders extends Application {
	@Override
	public void onCreate() {

		super.onCreate();
		AudienceNetworkAds.initialize(this);
		DebugSettings.initialize(this);
		if (AudienceNetworkAds.isInAdsProcess(this)) {
			return;
		}
		// Five loader threads at priority 4 and one cached size per image. It uses an LRU memory
		// cache of 10 * 1024 * 1024 = 10,485,760 bytes and MD5-named disk cache files. Default
		// options cache each image in memory and on disk, scaled EXACTLY.
		ImageLoader.getInstance().init(
				new ImageLoaderConfiguration.Builder(getApplicationContext())
						.threadPoolSize(5)
						.threadPriority(4)
						.denyCacheImageMultipleSizesInMemory()
						.memoryCache(new WeakMemoryCache())
						.memoryCache(new LruMemoryCache(10 * 1024 * 1024))
						.diskCacheFileNameGenerator(new Md5FileNameGenerator())
						.defaultDisplayImageOptions(new DisplayImageOptions.Builder()
								.showImageOnLoading(R.drawable.ic_stub)
								.cacheInMemory(true)
								.cacheOnDisk(true)
								.imageScaleType(ImageScaleType.EXACTLY)
								.build())
						.build());
	}
}
