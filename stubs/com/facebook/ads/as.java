package com.facebook.ads;

/**
 * Stand-in for the ad SDK's native ad listener: a(ad) clicked, b(ad) impression, c(ad) media
 * downloaded, d(ad) loaded, a(ad, error) failed.
 */
public interface as {
	void a(a_2 ad);

	void b(a_2 ad);

	void c(a_2 ad);

	void d(a_2 ad);

	void a(a_2 ad, c error);
}
