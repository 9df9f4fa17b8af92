package com.a.a.b.a;

/**
 * Stand-in for the image loader's scale types; named as Universal Image Loader's.
 */
public enum e {
	EXACTLY
}
