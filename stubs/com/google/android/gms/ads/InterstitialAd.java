// Stand-in for Google Mobile Ads' InterstitialAd: a full-screen ad that loads without any
// network; showing it reports opened and then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.ads.AdListenerBase;
import com.ads.AdRequestBuilder;

/**
 * An AdMob interstitial; load and show answer on the main looper.
 */
public class InterstitialAd {
    private static final String TAG = "AdmobInterstitial";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListenerBase listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void setAdListener(AdListenerBase listener) {
        this.listener = listener;
    }

    /** Loads an interstitial. */
    public void loadAd(AdRequestBuilder.AdRequest request) {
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

    /** Whether an ad is loaded and not yet shown. */
    public boolean isLoaded() {
        return loaded;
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
        // Closes straight after opening; in Google Mobile Ads onAdClosed waits for the user to
        // dismiss the ad.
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
