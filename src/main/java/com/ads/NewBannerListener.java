/*
 * Handles AdMob callbacks for a banner view that BannerHolder has just started loading. On load it
 * sets the holder's flags and, for a banner meant to show itself, checks for a detached view and a
 * container. It then notifies the external listener, or else the app listener, and attaches the
 * view to the container when self-show applies. Failures reported by the SDK and those detected
 * here both go through onAdFailedToLoad, which clears both holder flags so the manager builds a
 * new holder on the next request.
 */
package com.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

class NewBannerListener extends AdListenerBase {
    final BannerHolder holder;
    /**
     * The placement's enabled flag from the showAd call that started this load. It is combined
     * with holder.noSelfShow, which later showAd calls may have changed.
     */
    final boolean selfShow;
    final Context context;
    final String adUnitId;
    final String slotName;

    /**
     * 广告点击回调
     */
    @Override
    public void onAdClicked() {
        // Unlike the cached listener, this click is not passed to reportClick; only
        // onAdLeftApplication calls it.
        Log.d(BannerHolder.TAG, "banner onAdClicked");

        EventTracker.getInstance(context).onEvent("admobShowBannerClicked", adUnitId);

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
        Log.d(BannerHolder.TAG, "adLoaded");
        holder.loading = false;
        // loaded is set before the checks below. Failure paths that go through onAdFailedToLoad
        // reset it to false.
        holder.loaded = true;

        //自动展示
        if (holder.bannerView == null) {
            // The holder has no view, so error -12 is reported and the error path clears loaded
            // again.
            onAdFailedToLoad(-12);
            return;
        }

        // For a banner meant to show itself, an already attached view is reported as error -2
        // rather than being added a second time.
        if (!holder.noSelfShow && selfShow) {
            if (holder.bannerView.getParent() != null) {
                onAdFailedToLoad(-2);
                return;
            }
        }

        // Error -4 is reported when the banner should show itself but there is no container to
        // hold it.
        if (!holder.noSelfShow && selfShow && holder.container == null) {
            onAdFailedToLoad(-4);
            return;
        }

        EventTracker.getInstance(context).onEvent("admobShowBannerLoaded", adUnitId);

        if (holder.extListener != null) {
            holder.extListener.onLoaded(holder.bannerView);
        } else if (holder.appListener != null) {
            holder.appListener.onLoaded(holder.bannerView);
        }

        // Without self-show, loaded stays true and the view stays detached, so the next showAd for
        // this unit takes the cached path. For example, caching with cacheRequireAds true and then
        // calling again with false attaches the view there.
        if (!holder.noSelfShow && selfShow) {
            EventTracker.getInstance(context).onEvent("admobShowBannerSelfShow", adUnitId);
            if (holder.bannerView.getParent() == null) {
                holder.container.removeAllViews();
                holder.container.addView(holder.bannerView);
                holder.container.setVisibility(View.VISIBLE);
                // Clearing loaded after attaching keeps isCached false for this view.
                holder.loaded = false;
                holder.shownAt = System.currentTimeMillis();
                AdChecker.getInstance(context).recordAdmobShow(slotName);
            }
        }
    }

    /**
     * 广告打开回调
     */
    @Override
    public void onAdOpened() {
        Log.d(BannerHolder.TAG, "banner onAdOpened");

        EventTracker.getInstance(context).onEvent("admobShowBannerOpened", adUnitId);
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
        Log.d(BannerHolder.TAG, "banner onAdFailedToLoad : " + errorCode);
        // Clearing both flags leaves the holder neither cached nor loading, so AdmobAdManager
        // replaces it on the next request.
        holder.loaded = false;
        EventTracker.getInstance(context).onEvent("admobShowBannerFailed", adUnitId + ", " + errorCode);
        holder.loading = false;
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
        // On this path the close is only tracked; no listener is told.
        Log.d(BannerHolder.TAG, "banner onAdClosed");
        EventTracker.getInstance(context).onEvent("admobShowBannerClose", adUnitId);
    }

    /**
     * 广告展示回调
     */
    @Override
    public void onAdImpression() {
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

        // Leaving the app is the one callback here that feeds click timing to AdChecker and
        // EventTracker.
        holder.reportClick(context, slotName, adUnitId);
    }

    NewBannerListener(BannerHolder bannerHolder, boolean selfShow, Context context, String adUnitId, String slotName) {
        super();
        holder = bannerHolder;
        this.selfShow = selfShow;
        this.context = context;
        this.adUnitId = adUnitId;
        this.slotName = slotName;
    }
}
