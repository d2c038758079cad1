/*
 * Receives click, load-failure and close callbacks for a native ad request started by
 * AdmobNativeAdManager.showAd and applies them to that manager. Each handler tracks an event under
 * placement and passes the manager's current nativeAd, or the error code, on to the chosen
 * listener.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

/**
 * Forwards click, failure and close events of a native ad, preferring the external listener.
 */
class NativeAdEventListener extends AdListenerBase {

    final String trackingId;
    final String placement;
    final Context context;
    final AdmobNativeAdManager manager;

    NativeAdEventListener(AdmobNativeAdManager manager, Context context, String trackingId, String placement) {
        this.manager = manager;
        this.context = context;
        this.trackingId = trackingId;
        this.placement = placement;
    }
    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // The click is timed against the last display before any listener runs, and
        // reportClickEvent then resets the display time.
        manager.reportClickEvent(context, trackingId, placement);
        EventTracker.getInstance(context).onEvent("AdmobshowNativeAdClicked", placement);
        Log.d(AdmobNativeAdManager.TAG, "onAdClicked");

        if (manager.extListener != null) {
            manager.extListener.onClicked(manager.nativeAd);
        } else if (manager.appListener != null) {
            manager.appListener.onClicked(manager.nativeAd);
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d(AdmobNativeAdManager.TAG, "onAdFailedToLoad");
        // A failed load clears loading so the next showAd can start a new request; nativeAd and
        // displayed are left as they were.
        manager.loading = false;
        // Placement and code are joined by an underscore; for example, placement p with code 3
        // gives p_3.
        EventTracker.getInstance(context).onEvent("AdmobshowNativeAdFailed", placement + "_" + errorCode);

        if (manager.extListener != null) {
            manager.extListener.onError(errorCode, "errorMsg : " + errorCode);
        } else if (manager.appListener != null) {
            manager.appListener.onError(errorCode, "errorMsg : " + errorCode);
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        EventTracker.getInstance(context).onEvent("AdmobshowNativeAdClosed", placement);
        Log.d(AdmobNativeAdManager.TAG, "onAdClosed");

        if (manager.extListener != null) {
            manager.extListener.onClosed(manager.nativeAd);
        } else if (manager.appListener != null) {
            manager.appListener.onClosed(manager.nativeAd);
        }
    }
}
