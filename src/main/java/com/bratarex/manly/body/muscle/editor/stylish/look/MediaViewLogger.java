package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.util.Log;

import com.facebook.ads.MediaView;

/**
 * Each callback writes one info line tagged with Home.className. Nothing else reacts to these
 * events, and no state is kept.
 */
class MediaViewLogger implements com.facebook.ads.ac {

	@Override
	public void a(MediaView mediaView) {
		Log.i(Home.className, "MediaViewEvent: Paused");
	}

	@Override
	public void b(MediaView mediaView) {
		Log.i(Home.className, "MediaViewEvent: Play");
	}

	@Override
	public void c(MediaView mediaView) {
		Log.i(Home.className, "MediaViewEvent: FullscreenBackground");
	}

	@Override
	public void d(MediaView mediaView) {
		Log.i(Home.className, "MediaViewEvent: FullscreenForeground");
	}

	@Override
	public void e(MediaView mediaView) {
		Log.i(Home.className, "MediaViewEvent: ExitFullscreen");
	}

	@Override
	public void f(MediaView mediaView) {
		Log.i(Home.className, "MediaViewEvent: EnterFullscreen");
	}

	@Override
	public void g(MediaView mediaView) {
		Log.i(Home.className, "MediaViewEvent: Completed");
	}

	/**
	 * The volume is logged as given, with no range check.
	 */
	@Override
	public void a(MediaView mediaView, float volume) {
		Log.i(Home.className, "MediaViewEvent: Volume " + volume);
	}


}
