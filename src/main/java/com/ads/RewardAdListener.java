/*
 * Relays playback callbacks of an already cached rewarded ad to the app; RewardAdManager attaches
 * it when showRewardAd finds a loaded unit. Opens, closes, finishes and rewards are tracked under
 * placement, with the manager's TAG as the event prefix. They are forwarded to listener, or to
 * fallbackListener when listener is null. Load, failure, leave and video-start callbacks are
 * ignored, and every forwarding handler returns early when the manager holds no rewarded ad.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

class RewardAdListener implements RewardAdCallback {

    final Context context;
    final String placement;
    final RewardAdManager manager;
    /**
     * RewardAdManager passes its external listener as listener and the app listener as
     * fallbackListener.
     */
    final AdEventListener listener;
    final AdEventListener fallbackListener;

    RewardAdListener(RewardAdManager manager, Context context, String placement, AdEventListener listener, AdEventListener fallbackListener) {
        this.manager = manager;
        this.context = context;
        this.placement = placement;
        this.listener = listener;
        this.fallbackListener = fallbackListener;
    }

    @Override
    public void onAdOpened() {
        if (manager.rewardedAd == null) {
            return;
        }
        Log.d(RewardAdManager.TAG, "reward onAdOpened");
        // Event names are TAG joined with a suffix, so they change if RewardAdManager.TAG changes.
        EventTracker.getInstance(context).onEvent(RewardAdManager.TAG + "showRewardedOpened", placement);
        if (listener != null) {
            listener.onShown(manager.rewardedAd);
        } else if (fallbackListener != null) {
            fallbackListener.onShown(manager.rewardedAd);
        }
    }

    @Override
    public void onAdLeftApplication() {
    }

    /**
     * Load results are ignored, since this listener is attached only after isRewardCached found
     * the unit loaded.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        Log.d(RewardAdManager.TAG, "reward onAdLoaded");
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
        // A finished ad is forwarded as onAdStart.
        if (listener != null) {
            listener.onAdStart(manager.rewardedAd);
        } else if (fallbackListener != null) {
            fallbackListener.onAdStart(manager.rewardedAd);
        }
    }

    @Override
    public void onRewarded(RewardData rewardItem) {
        // Logged before the null check, unlike the other handlers, so a reward arriving with no
        // held ad is still logged.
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
