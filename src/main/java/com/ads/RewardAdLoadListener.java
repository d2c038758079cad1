/*
 * Handles every callback of a rewarded ad that RewardAdManager has just started loading. A
 * successful load is tracked and reported through onLoaded. When the request asked for auto-show
 * and noAutoShow is false, show() is then called on the loaded unit. Failures, opens, closes,
 * finishes and rewards are tracked under placement with RewardAdManager.TAG as the prefix. They
 * are forwarded to listener, or to fallbackListener when listener is null.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

class RewardAdLoadListener implements RewardAdCallback {

    final Context context;
    final String placement;
    /**
     * Both flags are copied from the showRewardAd call, so a later call does not change whether
     * this load shows itself.
     */
    final boolean noAutoShow;
    final boolean autoShow;
    final RewardAdManager manager;
    final AdEventListener listener;
    final AdEventListener fallbackListener;

    RewardAdLoadListener(RewardAdManager manager, Context context, String placement, AdEventListener listener, AdEventListener fallbackListener, boolean noAutoShow, boolean autoShow) {
        this.manager = manager;
        this.context = context;
        this.placement = placement;
        this.listener = listener;
        this.fallbackListener = fallbackListener;
        this.noAutoShow = noAutoShow;
        this.autoShow = autoShow;
    }

    @Override
    public void onAdOpened() {
        if (manager.rewardedAd == null) {
            return;
        }
        Log.d(RewardAdManager.TAG, "reward onAdOpened");
        EventTracker.getInstance(context).onEvent(RewardAdManager.TAG + "showRewardedOpened", placement);
        if (listener != null) {
            listener.onShown(manager.rewardedAd);
        } else if (fallbackListener != null) {
            fallbackListener.onShown(manager.rewardedAd);
        }
    }

    @Override
    public void onAdLeftApplication() {
        Log.d(RewardAdManager.TAG, "reward onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Failures are dropped when the manager no longer holds a rewarded ad.
        if (manager.rewardedAd == null) {
            return;
        }
        Log.d(RewardAdManager.TAG, "reward onAdFailedToLoad : " + errorCode);
        // Placement and code share one event value; for example, placement p with code 3 gives "p,
        // 3".
        EventTracker.getInstance(context).onEvent(RewardAdManager.TAG + "showRewardedAdFailed", placement + ", " + errorCode);
        if (listener != null) {
            listener.onError(errorCode, "msg : " + errorCode);
        } else if (fallbackListener != null) {
            fallbackListener.onError(errorCode, "msg : " + errorCode);
        }
    }

    @Override
    public void onAdLoaded() {
        if (manager.rewardedAd == null) {
            return;
        }
        Log.d(RewardAdManager.TAG, "reward onAdLoaded");
        // The load-success event is TAG followed by showRewardedAd, with no Loaded suffix.
        EventTracker.getInstance(context).onEvent(RewardAdManager.TAG + "showRewardedAd", placement);
        if (listener != null) {
            listener.onLoaded(manager.rewardedAd);
        } else if (fallbackListener != null) {
            fallbackListener.onLoaded(manager.rewardedAd);
        }

        // Auto-show also checks isLoaded on the unit before calling show().
        if (!noAutoShow && autoShow) {
            if (manager.rewardedAd.isLoaded()) {
                manager.rewardedAd.show();
            }
        }
    }

    @Override
    public void onVideoStarted() {
    }

    @Override
    public void onAdClosed() {
        if (manager.rewardedAd == null) {
            return;
        }
        Log.d(RewardAdManager.TAG, "reward onAdClosed");
        if (listener != null) {
            listener.onClosed(manager.rewardedAd);
        } else if (fallbackListener != null) {
            fallbackListener.onClosed(manager.rewardedAd);
        }
        EventTracker.getInstance(context).onEvent(RewardAdManager.TAG + "showRewardedAdClose", placement);
    }

    @Override
    public void onAdFinished() {
        if (manager.rewardedAd == null) {
            return;
        }
        Log.d(RewardAdManager.TAG, "reward onAdFinished");
        EventTracker.getInstance(context).onEvent(RewardAdManager.TAG+"showRewardedAdFinished", placement);
        // A finished ad is forwarded as onAdStart, as in RewardAdListener.
        if (listener != null) {
            listener.onAdStart(manager.rewardedAd);
        } else if (fallbackListener != null) {
            fallbackListener.onAdStart(manager.rewardedAd);
        }
    }

    @Override
    public void onRewarded(RewardData rewardItem) {
        // Logged before the null check, so a reward arriving with no held ad is still logged.
        Log.d(RewardAdManager.TAG, "reward onRewardeds");
        if (manager.rewardedAd == null) {
            return;
        }
        EventTracker.getInstance(context).onEvent(RewardAdManager.TAG+"showRewardedRewarded", placement);
        if (listener != null) {
            listener.onEvent(manager.rewardedAd, rewardItem);
        } else if (fallbackListener != null) {
            fallbackListener.onEvent(manager.rewardedAd, rewardItem);
        }
    }
}
