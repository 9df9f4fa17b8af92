package com.a.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/**
 * Stand-in for the image loader's disk cache file-name generator; Universal Image Loader's.
 */
public class b extends Md5FileNameGenerator {
}
