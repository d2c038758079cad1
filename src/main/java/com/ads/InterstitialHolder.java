/*
 * Owns one AdMob interstitial for an ad unit, loading it once and reusing it until it has been
 * shown. showAd stores the latest listeners, then does one of three things: reports the cached ad
 * and may show it, returns while a load is pending, or creates a new InterstitialAd with an
 * InterstitialLoadListener and starts the request. A cached ad gets an
 * AdmobCachedInterstitialListener instead. reportClick turns the time between display and click
 * into a bucketed tracking event.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.InterstitialAd;

public class InterstitialHolder {
    static final String TAG = "gku";

    InterstitialAd interstitial; //广告
    AdEventListener appListener;
    AdEventListener extListener;
    boolean loading = false;
    /**
     * Set when this holder shows its ad and never cleared here, so once the ad is shown the holder
     * stops counting as cached.
     */
    boolean shown = false;
    /**
     * Copy of cacheRequireAds from the latest showAd call; when it is true, showAd only reports
     * the cached ad and does not show it.
     */
    boolean noSelfShow;

    /**
     * Display time in ms read by reportClick; 0 means no display is recorded, and reportClick
     * resets it to 0.
     */
    long shownAt;

    public boolean isLoading() {
        return loading;
    }

    /**
     * Uses the same buckets as the banner version, with ACT_AM_INTER_ names; for example a click
     * 2.5 s after display logs ACT_AM_INTER_3000.
     */
    final void reportClick(Context context, String slotName, String adUnitId) {
        long showTime = System.currentTimeMillis() - shownAt;
        Log.d(TAG, "reportClickEvent : " + showTime);
        AdChecker.getInstance(context).recordAdmobClick(slotName);
        // With no recorded display, only the _0 event is logged.
        if (shownAt == 0) {
            EventTracker.getInstance(context).logEvent("ACT_AM_INTER_0", adUnitId);
            return;
        }
        if (showTime < 100) {
            EventTracker.getInstance(context).logEvent("ACT_AM_INTER_100", adUnitId);
        } else if (showTime < 200) {
            EventTracker.getInstance(context).logEvent("ACT_AM_INTER_200", adUnitId);
        } else if (showTime < 500) {
            EventTracker.getInstance(context).logEvent("ACT_AM_INTER_500", adUnitId);
        } else if (showTime < 1000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_INTER_1000", adUnitId);
        } else if (showTime < 1500) {
            EventTracker.getInstance(context).logEvent("ACT_AM_INTER_1500", adUnitId);
        } else if (showTime < 3000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_INTER_3000", adUnitId);
        } else if (showTime < 5000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_INTER_5000", adUnitId);
        } else if (showTime < 10000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_INTER_10000", adUnitId);
        } else if (showTime < 30000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_INTER_30000", adUnitId);
        } else if (showTime < 60000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_INTER_60000", adUnitId);
        } else if (showTime < 2 * 60000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_INTER_120000", adUnitId);
        } else if (showTime < 5 * 60000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_INTER_300000", adUnitId);
        } else if (showTime < 10 * 60000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_INTER_600000", adUnitId);
        } else {
            EventTracker.getInstance(context).logEvent("ACT_AM_INTER_OVER", adUnitId);
        }
        // Reset so that a repeated click without a new display is logged under _0.
        shownAt = 0;
    }

    /**
     * 展示广告
     *
     * @param slotName        广告位名称
     * @param adUnitId        广告Id
     * @param appAdListener   应用内部调用listener
     * @param selfShow        广告是否需要自动展示
     * @param extAdListener   应用外部的listener
     * @param cacheRequireAds true, 只缓存广告，不自动展示
     */
    public void showAd(final Context context,
                       final String slotName,
                       final String adUnitId,
                       AdEventListener appAdListener,
                       boolean selfShow,
                       AdEventListener extAdListener,
                       boolean cacheRequireAds) {
        // All three fields are overwritten on each call, so listener objects that refer to this
        // holder report to the latest caller.
        this.noSelfShow = cacheRequireAds;
        this.appListener = appAdListener;
        this.extListener = extAdListener;

        Log.d(TAG, "showInterstitialAd : " + (this.extListener == null));
        if (isCached()) {
            Log.d(TAG, "cached");
            EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAdLoadedCache", adUnitId);

            // The external listener takes precedence over the app listener.
            if (this.extListener != null) {
                this.extListener.onCacheLoaded(interstitial);
            } else if (appListener != null) {
                appListener.onCacheLoaded(interstitial);
            }
            // The cached path swaps in a new listener, so later events for this ad are handled by
            // AdmobCachedInterstitialListener.
            interstitial.setAdListener(
                    new AdmobCachedInterstitialListener(this, context, adUnitId, slotName));

            // Shows only when the placement enables it and the caller did not ask for caching
            // only; shown then makes isCached false.
            if (!noSelfShow && selfShow) {
                EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAdSelfShow", adUnitId);
                interstitial.show();
                shown = true;
            }

            return;
        }

        Log.d(TAG, "not cached : " + loading);

        // During a pending load, this call only updates the listeners and the cache-only flag.
        if (loading) {
            return;
        }

        // loading is set before the request starts, so a call made during the load returns at the
        // check above.
        loading = true;
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(adUnitId);
        interstitial.setAdListener(new InterstitialLoadListener(this, context, adUnitId,
                selfShow, slotName));
        interstitial.loadAd(new AdRequestBuilder().build());

        EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAd", adUnitId);
    }

    /**
     * 检查缓存
     *
     * @return true, 有缓存且未展示
     */
    public boolean isCached() {
        // Needs an ad object that reports isLoaded and has not been shown by this holder; an ad
        // that is loaded but already shown gives false.
        if (interstitial == null) {
            return false;
        }
        if (interstitial.isLoaded()) {
            return !shown;
        }
        return false;
    }

}
