package com.a.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/**
 * Stand-in for the image loader's size-limited memory cache; Universal Image Loader's.
 */
public class b extends LruMemoryCache {
	public b(int maxBytes) {
		super(maxBytes);
	}
}
