package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.app.Application;

import com.a.a.b.f_2;
import com.a.a.b.g_2;

/**
 * Application class. It starts the ad SDK and configures the shared image loader once per process.
 */
public class UniversalLoaders extends Application {
	@Override
	public void onCreate() {

		super.onCreate();
		com.facebook.ads.q.a(this);
		com.facebook.samples.ads.debugsettings.a.a(this);
		// When this returns true, the image loader setup below is skipped entirely.
		if (com.facebook.ads.q.b(this)) {
			return;
		}
		// The value passed below is 10 * 1024 * 1024 = 10485760 bytes.
		g_2.a()
				.a(
						new com.a.a.b.j(
								getApplicationContext())
								.a(
										5)
								.b(
										4)
								.a()
								.a(
										new com.a.a.a.b.a.d())
								.a(
										new com.a.a.a.b.a.b(
												10 * 1024 * 1024))
								.a(
										new com.a.a.a.a.b.b())
								.a(
										(new f_2())
												.a(
														R.drawable.ic_stub)
												.a()
												.b()
												.a(
														com.a.a.b.a.e.EXACTLY)
												.c()).b());
	}
}
