// Stand-in for Facebook Audience Network's MediaViewListener: video events of a MediaView.
package com.facebook.ads;

/**
 * Hears a native ad's video play, pause, finish, change volume or go full screen.
 */
public interface MediaViewListener {
    void onPlay(MediaView mediaView);

    void onPause(MediaView mediaView);

    void onComplete(MediaView mediaView);

    void onVolumeChange(MediaView mediaView, float volume);

    void onEnterFullscreen(MediaView mediaView);

    void onExitFullscreen(MediaView mediaView);

    void onFullscreenBackground(MediaView mediaView);

    void onFullscreenForeground(MediaView mediaView);
}
