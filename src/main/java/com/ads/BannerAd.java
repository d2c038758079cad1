/*
 * Wraps one Facebook AdView for a placement and tracks whether it is loading, whether it is
 * loaded, and when it was last put on screen. showAd either reuses a cached view, attaching it
 * when auto-show is allowed, or creates and loads a new AdView. In the second case a
 * LoadBannerListener later sets the flags and may show the view. Callbacks go to primaryListener
 * when it is set, otherwise to fallbackListener. Clicks are counted with AdChecker and logged in
 * time buckets measured from shownAt.
 */
package com.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class BannerAd {
    static final String TAG = "glm";

    AdView adView;

    ViewGroup container;
    AdEventListener fallbackListener;
    AdEventListener primaryListener;
    /**
     * When true, the view is never attached automatically, and the caller must place it.
     */
    boolean noSelfShow;
    boolean loading = false;
    boolean loaded = false;
    /**
     * Wall-clock time of the last showCached, or 0 if the banner was never shown or a click has
     * already been reported.
     */
    private long shownAt;

    // Reports the click bucketed by the time elapsed since the banner was shown
    final void reportClick(Context context, String slotName, String placement) {
        long elapsed = System.currentTimeMillis() - shownAt;
        Log.d(TAG, "reportClickEvent : " + elapsed);

        AdChecker.getInstance(context).recordFbClick(slotName);

        String event;
        // A shownAt of 0 means there is no recorded show, so elapsed would be meaningless; the
        // click gets its own event and shownAt is left as is.
        if (shownAt == 0) {
            event = "ACT_FB_BANNER_0";
            EventTracker.getInstance(context)
                    .logEvent(event, placement);
            return;
        } else if (elapsed < 100) {
            event = "ACT_FB_BANNER_100";
        } else if (elapsed < 200) {
            event = "ACT_FB_BANNER_200";
        } else if (elapsed < 500) {
            event = "ACT_FB_BANNER_500";
        } else if (elapsed < 1000) {
            event = "ACT_FB_BANNER_1000";
        } else if (elapsed < 1500) {
            event = "ACT_FB_BANNER_1500";
        } else if (elapsed < 3000) {
            event = "ACT_FB_BANNER_3000";
        } else if (elapsed < 5 * 1000) {
            event = "ACT_FB_BANNER_5000";
        } else if (elapsed < 10 * 1000) {
            event = "ACT_FB_BANNER_10000";
        } else if (elapsed < 30 * 1000) {
            event = "ACT_FB_BANNER_30000";
        } else if (elapsed < 60 * 1000) {
            event = "ACT_FB_BANNER_60000";
        } else if (elapsed < 120 * 1000) {
            event = "ACT_FB_BANNER_120000";
        } else if (elapsed < 300 * 1000) {
            event = "ACT_FB_BANNER_300000";
        } else if (elapsed < 600 * 1000) {
            event = "ACT_FB_BANNER_600000";
        } else {
            event = "ACT_FB_BANNER_OVER";
        }
        EventTracker.getInstance(context)
                .logEvent(event, placement);
        // After the reset, a second click on the same showing lands in the zero bucket.
        shownAt = 0;
    }

    /**
     * Converts the shape text into a Facebook size. For example, 300x250 gives
     * RECTANGLE_HEIGHT_250 and 728x90 gives BANNER_HEIGHT_90. The 250 test must come before the 50
     * test, because 250 also ends in 50. Other text such as 120x600 is parsed as width x height,
     * and any parse failure falls back to 320x50.
     */
    private AdSize toAdSize(String adSizeStr) {
        AdSize adSize;
        if (adSizeStr == null) {
            adSize = AdSize.BANNER_320_50;
        } else if (adSizeStr.equals("320x50")) {
            adSize = AdSize.BANNER_320_50;
        } else if (adSizeStr.endsWith("250")) {
            adSize = AdSize.RECTANGLE_HEIGHT_250;
        } else if (adSizeStr.endsWith("50")) {
            adSize = AdSize.BANNER_HEIGHT_50;
        } else if (adSizeStr.endsWith("90")) {
            adSize = AdSize.BANNER_HEIGHT_90;
        } else {
            try {
                String[] strs = adSizeStr.split("x");
                adSize = new AdSize(Integer.parseInt(strs[0]), Integer.parseInt(strs[1]));
            } catch (Exception e) {
                adSize = AdSize.BANNER_320_50;
            }
        }
        return adSize;
    }

    /**
     * Replaces whatever the container holds with the banner view and stamps shownAt; callers must
     * make sure the view has no parent and that container is set.
     */
    final void showCached(Context context, String slotName, String placement) {
        EventTracker.getInstance(context).onEvent("FBshowBannerSelfShow", placement);
        AdChecker.getInstance(context).recordFbShow(slotName);

        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        shownAt = System.currentTimeMillis();
    }

    public void showAd(
            Context context,
            String slotName,
            String placement,
            ViewGroup adContainer,
            String shape,
            AdEventListener appListener,
            boolean autoShow,
            AdEventListener extListener,
            boolean noSelfShow
    ) {
        Log.d(TAG, "showAd");

        // Listeners and container are overwritten on every call, and the callback classes read
        // these fields, so events go to the latest caller.
        container = adContainer;
        fallbackListener = appListener;
        primaryListener = extListener;
        this.noSelfShow = noSelfShow;

        if (isCached()) {
            Log.d(TAG, "cached");

            EventTracker.getInstance(context).onEvent("FBshowBannerCached", placement);
            if (primaryListener != null) {
                primaryListener.onCacheLoaded(adView);
            } else if (fallbackListener != null) {
                fallbackListener.onCacheLoaded(adView);
            }
            // A new listener replaces the load listener, so clicks and errors on the reused view
            // are still reported.
            adView.setAdListener(new FacebookCachedBannerListener(this, placement, context, slotName));
            // Auto-shows only when noSelfShow is off, the placement allows it, and the view is
            // detached with a container ready.
            if (!noSelfShow && autoShow && adView != null && adView.getParent() == null && container != null) {
                Log.d(TAG, "cache show");
                showCached(context, slotName, placement);
                if (primaryListener != null) {
                    primaryListener.onShown(adView);
                } else if (fallbackListener != null) {
                    fallbackListener.onShown(adView);
                }
            }
        } else {
            Log.d(TAG, "showBanner : " + loading);
            // A load already in progress is not restarted; because its listener reads the fields
            // just set, these new listeners still receive its result.
            if (loading) {
                return;
            }
            loading = true;
            loaded = false;
            // Each new load discards the previous view and resets loaded, so isCached stays false
            // until onAdLoaded runs.
            adView = new AdView(context, placement, toAdSize(shape));
            adView.setAdListener(new LoadBannerListener(this, placement, context, autoShow, slotName));
            adView.loadAd();
            EventTracker.getInstance(context).onEvent("FBshowBanner", placement);
        }
    }

    /**
     * Cached means loaded, still valid and without a parent; a banner already attached somewhere
     * is not reusable.
     */
    public boolean isCached() {
        return (adView != null && adView.getParent() == null && !adView.isAdInvalidated() && loaded);
    }

    public boolean isLoading() {
        return loading;
    }
}
