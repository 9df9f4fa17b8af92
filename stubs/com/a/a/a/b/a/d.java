package com.a.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

/**
 * Stand-in for the image loader's weak-reference memory cache; Universal Image Loader's.
 */
public class d extends WeakMemoryCache {
}
