// Stand-in for MoPub's NativeAd: a loaded placeholder native ad and the renderer that draws it.
package com.mopub.nativeads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * One native ad from the MoPub stand-in, drawn by the renderer it was loaded with.
 */
public class NativeAd {
    private static final String TAG = "MoPubNativeAd";

    private final MoPubAdRenderer renderer;

    NativeAd(MoPubAdRenderer renderer) {
        this.renderer = renderer;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return renderer.createAdView(context, parent);
    }

    public void renderAdView(View view) {
        renderer.renderAdView(view);
    }

    public MoPubAdRenderer getMoPubAdRenderer() {
        return renderer;
    }

    /**
     * Accepts the listener; a placeholder ad is never tapped and counts no impressions, so it is
     * never called.
     */
    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        Log.d(TAG, "event listener set; the stand-in reports no clicks or impressions");
    }

    /**
     * Always false: nothing here destroys an ad.
     */
    public boolean isDestroyed() {
        return false;
    }

    /**
     * Hears impressions and clicks of a native ad.
     */
    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }
}
