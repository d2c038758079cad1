/*
 * Logs playback events from a Facebook MediaView for a native ad. Only completion and play are
 * sent to EventTracker, keyed by adId; every other callback writes a debug log line only.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

class FbMediaListener implements MediaViewListener {

    final FacebookNativeAdManager outer;
    final Context context;
    final String adId;

    FbMediaListener(FacebookNativeAdManager outer, Context context, String adId) {
        this.outer = outer;
        this.context = context;
        this.adId = adId;
    }

    @Override
    public void onComplete(MediaView mediaView) {
        Log.d(FacebookNativeAdManager.TAG, "media onComplete");
        // This event name is fixed text, while the play event below is prefixed with
        // FacebookNativeAdManager.TAG.
        EventTracker.getInstance(context).onEvent("FBshowNative Media Complete", adId);
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
        Log.d(FacebookNativeAdManager.TAG, "media enter full");
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
        Log.d(FacebookNativeAdManager.TAG, "media exit full");
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
        Log.d(FacebookNativeAdManager.TAG, "media full background");
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
        Log.d(FacebookNativeAdManager.TAG, "media full foreground");
    }

    @Override
    public void onPause(MediaView mediaView) {
        Log.d(FacebookNativeAdManager.TAG, "media pause");
    }

    @Override
    public void onPlay(MediaView mediaView) {
        Log.d(FacebookNativeAdManager.TAG, "media play");
        EventTracker.getInstance(context).onEvent(FacebookNativeAdManager.TAG + "showNative Media Play", adId);
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float volume) {
        Log.d(FacebookNativeAdManager.TAG, "media volume");
    }
}
