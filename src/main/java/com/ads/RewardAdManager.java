/*
 * Keeps one rewarded ad unit and either shows a loaded one or starts loading a new one.
 * showRewardAd attaches RewardAdListener to a cached unit and RewardAdLoadListener to a fresh one.
 * Both listeners read rewardedAd back from this manager in their callbacks.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

public class RewardAdManager {
    static final String TAG = "gl"+"a";
    RewardAdUnit rewardedAd;
    public boolean isRewardReady() {
        return false;
    }

    public void showRewardAd(Context context, String trackingId, String placement, AdEventListener appAdListener, boolean autoShow, AdEventListener extAdListener, boolean noAutoShow) {
        Log.d(TAG, "showRewardAd");
        // Only when the unit exists and reports isLoaded is onLoaded sent at once, followed by
        // show() when autoShow is on and noAutoShow is off.
        if (isRewardCached()) {
            Log.d(TAG, "cached");
            if (extAdListener != null) {
                extAdListener.onLoaded(rewardedAd);
            } else if (appAdListener != null) {
                appAdListener.onLoaded(rewardedAd);
            }
            // The listener is set before show() so the open and reward callbacks reach it.
            rewardedAd.setRewardListener(new RewardAdListener(this, context, placement, extAdListener, appAdListener));
            if (!noAutoShow && autoShow) {
                rewardedAd.show();
            }
            return;
        } else {
            Log.d(TAG, "not cached");
        }
        // Otherwise the field is replaced by the unit from RewardedAdLoader.getRewardAd, and its
        // listener is set before loadAd so the load callbacks find the unit in rewardedAd.
        rewardedAd = RewardedAdLoader.getRewardAd(context);
        rewardedAd.setRewardListener(new RewardAdLoadListener(this, context, placement, extAdListener, appAdListener, noAutoShow, autoShow));
        rewardedAd.loadAd(placement,
                new AdRequestBuilder().build());
    }

    public boolean isRewardCached() {
        if (rewardedAd == null) return false;
        if (!rewardedAd.isLoaded()) return false;
        return true;
    }

}
