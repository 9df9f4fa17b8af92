/*
 * Logs each playback, fullscreen and volume event of a native ad's media view at info level under
 * Home's log tag. It holds no state and only writes log lines.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.util.Log;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

class MediaViewLogger implements MediaViewListener {

	@Override
	public void onPause(MediaView mediaView) {
		Log.i(Home.className, "MediaViewEvent: Paused");
	}

	@Override
	public void onPlay(MediaView mediaView) {
		Log.i(Home.className, "MediaViewEvent: Play");
	}

	@Override
	public void onFullscreenBackground(MediaView mediaView) {
		Log.i(Home.className, "MediaViewEvent: FullscreenBackground");
	}

	@Override
	public void onFullscreenForeground(MediaView mediaView) {
		Log.i(Home.className, "MediaViewEvent: FullscreenForeground");
	}

	@Override
	public void onExitFullscreen(MediaView mediaView) {
		Log.i(Home.className, "MediaViewEvent: ExitFullscreen");
	}

	@Override
	public void onEnterFullscreen(MediaView mediaView) {
		Log.i(Home.className, "MediaViewEvent: EnterFullscreen");
	}

	@Override
	public void onComplete(MediaView mediaView) {
		Log.i(Home.className, "MediaViewEvent: Completed");
	}

	@Override
	public void onVolumeChange(MediaView mediaView, float volume) {
		// The new volume is appended exactly as it was received.
		Log.i(Home.className, "MediaViewEvent: Volume " + volume);
	}


}
