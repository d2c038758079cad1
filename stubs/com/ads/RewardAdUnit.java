// Stand-in for Google Mobile Ads' RewardedVideoAd under the name the code uses: a rewarded video
// that loads without any network; showing it plays through at once, rewards and closes.
package com.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * One rewarded video ad; load and show answer on the main looper.
 */
public class RewardAdUnit {
    private static final String TAG = "AdmobRewardAd";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardAdCallback listener;
    private boolean loaded;

    RewardAdUnit() {
    }

    public void setRewardListener(RewardAdCallback listener) {
        this.listener = listener;
    }

    public void loadAd(final String adUnitId, AdRequestBuilder.AdRequest request) {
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

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows a loaded ad once: opened, video started, finished, rewarded, then closed. Without a
     * loaded ad it does nothing.
     */
    public void show() {
        if (!loaded) {
            Log.d(TAG, "show: no ad loaded");
            return;
        }
        Log.d(TAG, "show");
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdOpened();
                    listener.onVideoStarted();
                    listener.onAdFinished();
                    listener.onRewarded(new RewardData());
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
}
