/*
 * Keeps a single MoPub interstitial for a caller and serves a loaded ad again only if it has not
 * been shown. show reports an error for a non-Activity context, serves the cached ad, or starts a
 * new load unless one is already running. The listeners it attaches write back into the
 * package-private fields here, and isAdReady together with loading decides which path a call
 * takes. reportClick sorts the delay between display and click into bucketed tracking events.
 */
package com.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.mopub.mobileads.MoPubInterstitial;

public class MoPubInterstitialAdManager {

    static final String TAG = "gma";

    MoPubInterstitial interstitial;
    AdEventListener primaryCallback;
    AdEventListener fallbackCallback;
    /**
     * Set once show() is called on the current interstitial and cleared by the next load, so
     * isAdReady stops offering an ad that was already displayed.
     */
    boolean showing = false;
    boolean loading = false;

    boolean noAutoShow;
    /**
     * Zero until the first display; reportClick records no bucket while it is zero.
     */
    long shownAtMillis;

    // Reports how long after the ad was shown it got clicked, bucketed by elapsed time.
    final void reportClick(Context context, final String pid) {
        long diff = System.currentTimeMillis() - shownAtMillis;
        Log.d(TAG, "reportClickEvent : " + diff);
        // diff is computed before this check only for the debug log.
        if (shownAtMillis == 0) return;

        // Thresholds are checked in ascending order and the first match wins: a click 750 ms after
        // display fails the 100, 200 and 500 checks and logs ACT_MB_INTER_1000, while 600000 ms or
        // more logs nothing.
        if (diff < 100) {
            EventTracker.getInstance(context).logEvent("ACT_MB_INTER_100", pid);
            return;
        }
        if (diff < 200) {
            EventTracker.getInstance(context).logEvent("ACT_MB_INTER_200", pid);
            return;
        }
        if (diff < 500) {
            EventTracker.getInstance(context).logEvent("ACT_MB_INTER_500", pid);
            return;
        }
        if (diff < 1000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_INTER_1000", pid);
            return;
        }
        if (diff < 1500) {
            EventTracker.getInstance(context).logEvent("ACT_MB_INTER_1500", pid);
            return;
        }
        if (diff < 3000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_INTER_3000", pid);
            return;
        }
        if (diff < 5000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_INTER_5000", pid);
            return;
        }
        if (diff < 10000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_INTER_10000", pid);
            return;
        }
        if (diff < 30000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_INTER_30000", pid);
            return;
        }
        if (diff < 60000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_INTER_60000", pid);
            return;
        }
        if (diff < 120000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_INTER_120000", pid);
            return;
        }
        if (diff < 300000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_INTER_300000", pid);
            return;
        }
        if (diff < 600000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_INTER_600000", pid);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Callbacks and noAutoShow are replaced on every call, so listeners from earlier loads report
     * to the latest caller.
     */
    public void show(final Context context, final String pid, AdEventListener fallbackCallback, boolean auto, AdEventListener adEventListener, boolean noAutoShow) {
        this.fallbackCallback = fallbackCallback;
        this.primaryCallback = adEventListener;
        this.noAutoShow = noAutoShow;

        if (!(context instanceof Activity)) {
            EventTracker.getInstance(context).onEvent("MBshowInterstitialAdFailed", pid + ", ad error: mopub need activity");
            if (primaryCallback != null) {
                primaryCallback.onError(-14, "ad error: mopub need activity");
            } else if (fallbackCallback != null) {
                fallbackCallback.onError(-14, "ad error: mopub need activity");
            }
            return;
        }
        Log.d(TAG, "showInterstitialAd");
        if (isAdReady()) {
            Log.d(TAG, "cached");
            EventTracker.getInstance(context).onEvent("MBshowInterstitialAdLoadedCache", pid);
            if (primaryCallback != null) {
                primaryCallback.onCacheLoaded(interstitial);
            } else if (fallbackCallback != null) {
                fallbackCallback.onCacheLoaded(interstitial);
            }

            // Replaces the load-time listener with one whose load handler never shows, so from
            // here on only this method decides whether to show.
            interstitial.setInterstitialAdListener(new InterstitialListener(this, pid, context));
            if (!noAutoShow && auto) {
                EventTracker.getInstance(context).onEvent("MBshowInterstitialAdSelfShow", pid);
                interstitial.show();
                showing = true;
            }
            return;
        }
        Log.d(TAG, "no cache : " + loading);
        // A request already in flight absorbs this call; its listener will report to the callbacks
        // just stored.
        if (loading) return;
        loading = true;
        // The context was checked above to be an Activity, so this cast cannot fail.
        interstitial = new MoPubInterstitial((Activity)context, pid);
        interstitial.setInterstitialAdListener(new AutoShowInterstitialListener(this, pid, context, auto));
        interstitial.load();
        EventTracker.getInstance(context).onEvent("MBshowInterstitialAd", pid);
    }

    public boolean isAdReady() {
        if (interstitial == null) return false;
        if (interstitial.isReady() == false) return false;
        // Even when MoPub reports ready, an ad this manager has already shown is not offered
        // again.
        if (showing) return false;
        return true;
    }
}
