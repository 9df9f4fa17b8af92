package com.facebook.ads;

/**
 * Stand-in for the ad SDK's media view listener; ad services are not rebuilt.
 */
public interface MediaViewListener {
	void onPause(MediaView mediaView);

	void onPlay(MediaView mediaView);

	void onFullscreenBackground(MediaView mediaView);

	void onFullscreenForeground(MediaView mediaView);

	void onExitFullscreen(MediaView mediaView);

	void onEnterFullscreen(MediaView mediaView);

	void onComplete(MediaView mediaView);

	void onVolumeChange(MediaView mediaView, float volume);
}
