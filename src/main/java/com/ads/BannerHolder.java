/*
 * Owns one AdMob banner view for an ad unit and tracks whether it is loading, loaded and detached,
 * so a later request can reuse it. showAd either hands a cached view to the listeners and may
 * attach it, returns while a load is pending, or builds and loads a new AdView with a
 * NewBannerListener. Reusing a cached view swaps in a CachedBannerListener. Both listeners write
 * back into the package-private fields here, and reportClick sorts the time from display to click
 * into tracking events.
 */
package com.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerHolder {
    static final String TAG = "gkr";
    /**
     * Copy of cacheRequireAds from the latest showAd call; when it is true, neither showAd nor
     * NewBannerListener attaches the view.
     */
    boolean noSelfShow;
    AdEventListener appListener;
    AdEventListener extListener;
    boolean loading = false;
    /**
     * Set when a load completes and cleared when the view is attached or a load fails; isCached
     * needs it to be true.
     */
    boolean loaded = false;
    AdView bannerView;
    ViewGroup container;

    /**
     * Time in ms when the view was last attached, or 0 when no attach is recorded; reportClick
     * sets it back to 0.
     */
    long shownAt;

    public boolean isLoading() {
        return loading;
    }

    /**
     * Null and unrecognised strings fall back to SMART_BANNER; for example "320x50_mb" gives
     * BANNER and "728x90_as" gives LEADERBOARD.
     */
    private AdSize parseAdSize(String adSize) {
        if (adSize == null) {
            return AdSize.SMART_BANNER;
        } else if (adSize.equals("320x50_mb")) {
            return AdSize.BANNER;
        } else if (adSize.equals("468x60_as")) {
            return AdSize.FULL_BANNER;
        } else if (adSize.equals("320x100_as")) {
            return AdSize.LARGE_BANNER;
        } else if (adSize.equals("728x90_as")) {
            return AdSize.LEADERBOARD;
        } else if (adSize.equals("300x250_as")) {
            return AdSize.MEDIUM_RECTANGLE;
        } else if (adSize.equals("160x600_as")) {
            return AdSize.WIDE_SKYSCRAPER;
        } else if (adSize.equals("smart_banner")) {
            return AdSize.SMART_BANNER;
        } else if (adSize.equals("fluid")) {
            return AdSize.FLUID;
        } else if (adSize.equals("search_v2")) {
            return AdSize.SEARCH;
        } else {
            return AdSize.SMART_BANNER;
        }
    }

    /**
     * Records the click with AdChecker, then logs one event named after the first bound above the
     * elapsed time. For example, a click 750 ms after attaching logs ACT_AM_BANNER_1000, and one
     * after 15 minutes logs ACT_AM_BANNER_OVER.
     */
    final void reportClick(Context context, String slotName, String adUnitId) {
        long showTime = System.currentTimeMillis() - shownAt;
        Log.d(TAG, "reportClickEvent : " + showTime);
        AdChecker.getInstance(context).recordAdmobClick(slotName);
        // With no recorded attach, the _0 event is logged and shownAt stays 0.
        if (shownAt == 0) {
            EventTracker.getInstance(context).logEvent("ACT_AM_BANNER_0", adUnitId);
            return;
        }
        if (showTime < 100) {
            EventTracker.getInstance(context).logEvent("ACT_AM_BANNER_100", adUnitId);
        } else if (showTime < 200) {
            EventTracker.getInstance(context).logEvent("ACT_AM_BANNER_200", adUnitId);
        } else if (showTime < 500) {
            EventTracker.getInstance(context).logEvent("ACT_AM_BANNER_500", adUnitId);
        } else if (showTime < 1000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_BANNER_1000", adUnitId);
        } else if (showTime < 1500) {
            EventTracker.getInstance(context).logEvent("ACT_AM_BANNER_1500", adUnitId);
        } else if (showTime < 3000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_BANNER_3000", adUnitId);
        } else if (showTime < 5000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_BANNER_5000", adUnitId);
        } else if (showTime < 10000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_BANNER_10000", adUnitId);
        } else if (showTime < 30000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_BANNER_30000", adUnitId);
        } else if (showTime < 60000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_BANNER_60000", adUnitId);
        } else if (showTime < 2 * 60000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_BANNER_120000", adUnitId);
        } else if (showTime < 5 * 60000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_BANNER_300000", adUnitId);
        } else if (showTime < 10 * 60000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_BANNER_600000", adUnitId);
        } else {
            EventTracker.getInstance(context).logEvent("ACT_AM_BANNER_OVER", adUnitId);
        }
        // Reset so that a second click before the next attach falls into the _0 bucket instead of
        // being timed again.
        shownAt = 0;
    }

    public void showAd(final Context context,
                       final String slotName,
                       final String adUnitId,
                       ViewGroup containerView,
                       String adSize,
                       AdEventListener appListener,
                       boolean selfShow,
                       AdEventListener extAdListener,
                       boolean cacheRequireAds) {

        // Listeners and container are overwritten on each call, so both banner listeners report to
        // whoever called last.
        this.appListener = appListener;
        this.extListener = extAdListener;
        container = containerView;
        noSelfShow = cacheRequireAds;


        Log.d(TAG, "showAd");
        if (isCached()) {
            Log.d(TAG, "cached");
            EventTracker.getInstance(context).onEvent("admobShowBannerCache", adUnitId);
            // The external listener takes precedence; the app listener is notified only when no
            // external one is set.
            if (extListener != null) {
                extListener.onCacheLoaded(bannerView);
            } else if (appListener != null) {
                appListener.onCacheLoaded(bannerView);
            }

            // Replaces the earlier load listener, so later clicks and opens on this view go
            // through CachedBannerListener.
            bannerView.setAdListener(new CachedBannerListener(this, context, adUnitId, slotName));

            if (!noSelfShow && selfShow) {
                if (bannerView != null) {
                    // The view is attached only if it has no parent. Afterwards loaded is cleared
                    // and isCached turns false, so the next request for this unit gets a new
                    // holder unless a load is running.
                    if (container != null && bannerView.getParent() == null) {
                        EventTracker.getInstance(context).onEvent("admobShowBannerSelfShow", adUnitId);
                        container.removeAllViews();
                        container.addView(bannerView);
                        container.setVisibility(View.VISIBLE);
                        loaded = false;
                        shownAt = System.currentTimeMillis();
                        AdChecker.getInstance(context).recordAdmobShow(slotName);
                    }
                }
            }

            return;
        }

        Log.d(TAG, "showBanner : " + loading);
        // Only one load runs per holder. A call made during a load returns here after updating the
        // listeners and container, which the pending NewBannerListener then uses.
        if (loading) {
            return;
        }

        loading = true;
        loaded = false;
        // A new view is built for every load, and the holder stops referring to any previous one.
        bannerView = new AdView(context);
        bannerView.setAdSize(parseAdSize(adSize));
        bannerView.setAdUnitId(adUnitId);

        bannerView.setAdListener(new NewBannerListener(this, selfShow, context, adUnitId, slotName));

        bannerView.loadAd(new AdRequestBuilder().build());

        EventTracker.getInstance(context).onEvent("admobShowBanner", adUnitId);
    }

    /**
     * Cached means that a view exists, has no parent and finished loading without a later attach
     * or failure.
     */
    public boolean isCached() {
        if (bannerView == null) {
            return false;
        }
        if (bannerView.getParent() != null) {
            return false;
        }
        return loaded;
    }
}
