package com.facebook.ads;

/**
 * Stand-in for the ad SDK's media view listener; ad services are not rebuilt.
 */
public interface ac {
	void a(MediaView mediaView);

	void b(MediaView mediaView);

	void c(MediaView mediaView);

	void d(MediaView mediaView);

	void e(MediaView mediaView);

	void f(MediaView mediaView);

	void g(MediaView mediaView);

	void a(MediaView mediaView, float volume);
}
