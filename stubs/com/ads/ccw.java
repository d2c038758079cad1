// Stand-in for Google Mobile Ads' InterstitialAd under its obfuscated name ccw (k(String)
// setAdUnitId, k(listener) setAdListener, k(request) loadAd, k() isLoaded, f() show): a
// full-screen ad that loads without any network; showing it reports opened and then closed.
package com.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * An AdMob interstitial; load and show answer on the main looper.
 */
public class ccw {
    private static final String TAG = "AdmobInterstitial";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListenerBase listener;
    private boolean loaded;

    public ccw(Context context) {
    }

    /** Sets the ad unit id (setAdUnitId). */
    public void k(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener (setAdListener). */
    public void k(AdListenerBase listener) {
        this.listener = listener;
    }

    /** Loads an interstitial (loadAd). */
    public void k(AdRequestBuilder.AdRequest request) {
        Log.d(TAG, "loadAd " + adUnitId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    if (listener != null) {
                        listener.onAdFailedToLoad(
                                AdRequestBuilder.AdRequest.ERROR_CODE_INVALID_REQUEST);
                    }
                    return;
                }
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /** Whether an ad is loaded and not yet shown (isLoaded). */
    public boolean k() {
        return loaded;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad (show). */
    public void f() {
        show();
    }

    /**
     * Shows a loaded ad once: it reports opened, then closed. Without a loaded ad it does nothing.
     */
    public void show() {
        if (!loaded) {
            Log.d(TAG, "show: no ad loaded");
            return;
        }
        Log.d(TAG, "show " + adUnitId);
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdOpened();
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }

    /**
     * The ad's extra data; a placeholder ad has none, so the bundle is empty.
     */
    public Bundle getBundle() {
        return new Bundle();
    }
}
