/*
 * Receives AdMob callbacks for a banner view that BannerHolder reuses from its cache. It forwards
 * them to the holder's external listener, or to the app listener when there is no external one,
 * and tracks each with EventTracker. It reads and writes the holder's package-private fields, so
 * it notifies whichever listeners the last showAd call stored. Both clicks and leaving the app go
 * through BannerHolder.reportClick.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

class CachedBannerListener extends AdListenerBase {
    final BannerHolder holder;
    final Context context;
    final String adUnitId;
    final String slotName;

    /**
     * 广告点击回调
     */
    @Override
    public void onAdClicked() {
        Log.d(BannerHolder.TAG, "banner onAdClicked");

        // reportClick runs before the null check, so AdChecker records the click even when the
        // holder has no view.
        holder.reportClick(context, slotName, adUnitId);

        if (holder.bannerView == null) {
            return;
        }

        EventTracker.getInstance(context).onEvent("admobShowBannerClick", adUnitId);
        if (holder.extListener != null) {
            holder.extListener.onClicked(holder.bannerView);
        } else if (holder.appListener != null) {
            holder.appListener.onClicked(holder.bannerView);
        }
    }

    /**
     * 广告加载回调
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Only loading is cleared; loaded keeps whatever value the holder already had.
        holder.loading = false;
        EventTracker.getInstance(context).onEvent("admobShowBannerLoaded", adUnitId);
        Log.d(BannerHolder.TAG, "banner onAdLoaded");
    }

    /**
     * 广告打开回调
     */
    @Override
    public void onAdOpened() {
        Log.d(BannerHolder.TAG, "banner onAdOpened");

        // When the holder has no view, neither tracking nor listener calls happen.
        if (holder.bannerView == null) {
            return;
        }

        Log.d(BannerHolder.TAG, "banner onAdOpened not null");

        EventTracker.getInstance(context).onEvent("admobShowBannerShow", adUnitId);
        if (holder.extListener != null) {
            holder.extListener.onShown(holder.bannerView);
        } else if (holder.appListener != null) {
            holder.appListener.onShown(holder.bannerView);
        }
    }

    /**
     * 广告加载失败回调
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // loaded is left unchanged here, whereas NewBannerListener clears it on failure.
        holder.loading = false;
        Log.d(BannerHolder.TAG, "banner onAdFailedToLoad : " + errorCode);
        EventTracker.getInstance(context).onEvent("admobShowBannerFailed", adUnitId + ", " + errorCode);
        if (holder.extListener != null) {
            holder.extListener.onError(errorCode, "msg : " + errorCode);
        } else if (holder.appListener != null) {
            holder.appListener.onError(errorCode, "msg : " + errorCode);
        }
    }

    /**
     * 广告关闭回调
     */
    @Override
    public void onAdClosed() {
        Log.d(BannerHolder.TAG, "banner onAdClosed");

        if (holder.bannerView == null) {
            return;
        }

        // The listener is notified before the close is tracked.
        if (holder.extListener != null) {
            Log.d(BannerHolder.TAG, "banner extAdListener onAdClosed");
            holder.extListener.onClosed(holder.bannerView);
        } else if (holder.appListener != null) {
            Log.d(BannerHolder.TAG, "banner appAdListener onAdClosed");
            holder.appListener.onClosed(holder.bannerView);
        }

        EventTracker.getInstance(context).onEvent("admobShowBannerClose", adUnitId);
    }

    /**
     * 广告展示回调
     */
    @Override
    public void onAdImpression() {
        // Impressions are tracked only; no listener is told.
        super.onAdImpression();
        Log.d(BannerHolder.TAG, "banner onAdImpression");
        EventTracker.getInstance(context).onEvent("admobShowBannerImpress", adUnitId);

    }

    /**
     * 离开应用回调
     */
    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        Log.d(BannerHolder.TAG, "banner onAdLeftApplication");
        EventTracker.getInstance(context).onEvent("admobShowBannerLeft", adUnitId);

        // A click followed by leaving the app calls reportClick twice. The first call resets
        // shownAt, so the second logs the _0 event.
        holder.reportClick(context, slotName, adUnitId);
    }

    /**
     * Captures the holder and the request's context, unit id and slot name for every callback.
     */
    CachedBannerListener(BannerHolder bannerHolder, Context context, String adUnitId, String slotName) {
        super();
        holder = bannerHolder;
        this.context = context;
        this.adUnitId = adUnitId;
        this.slotName = slotName;
    }
}
