/*
 * Relays interstitial callbacks to the holder's listeners and to analytics for an interstitial
 * that is already cached. Unlike InterstitialLoadListener, it reports no load result to the app
 * and never shows the ad itself. Each callback reads or writes fields of the shared
 * InterstitialHolder: loading and shown after a load, and shownAt when the ad opens. Shown,
 * clicked and closed events go to extListener when it is set, otherwise to appListener, and are
 * skipped when the holder has no interstitial.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

class AdmobCachedInterstitialListener extends AdListenerBase {

    final String adUnitId;
    final Context context;
    final InterstitialHolder manager;
    /**
     * Key used for AdChecker show records and for reportClick, kept apart from adUnitId, which
     * labels the tracked events.
     */
    final String slotName;

    AdmobCachedInterstitialListener(InterstitialHolder manager, Context context, String adUnitId, String slotName) {
        this.manager = manager;
        this.context = context;
        this.adUnitId = adUnitId;
        this.slotName = slotName;
    }
    @Override
    public void onAdOpened() {
        // The show time and the AdChecker record are written before the null check, so a show is
        // counted even when the holder's interstitial has been cleared.
        manager.shownAt = System.currentTimeMillis();
        AdChecker.getInstance(context).recordAdmobShow(slotName);

        if (manager.interstitial == null) {
            return;
        }

        Log.d(InterstitialHolder.TAG, "inter onAdOpened");
        EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAdOpened", adUnitId);

        if (manager.extListener != null) {
            manager.extListener.onShown(manager.interstitial);
        } else if (manager.appListener != null) {
            manager.appListener.onShown(manager.interstitial);
        }
    }

    @Override
    public void onAdClicked() {
        if (manager.interstitial == null) {
            return;
        }
        Log.d(InterstitialHolder.TAG, "inter onAdClicked");
        EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAdClicked", adUnitId);

        if (manager.extListener != null) {
            manager.extListener.onClicked(manager.interstitial);
        } else if (manager.appListener != null) {
            manager.appListener.onClicked(manager.interstitial);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // A fresh load clears shown, so the cached ad counts as unshown again, and clears loading;
        // only the event is tracked and no app listener is told.
        manager.shown = false;
        manager.loading = false;

        EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAdLoaded", adUnitId);
        Log.d(InterstitialHolder.TAG, "inter onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // Only loading is reset here; the failure is tracked but passed to no listener.
        manager.loading = false;

        EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAdFailed", adUnitId);
    }

    @Override
    public void onAdClosed() {
        if (manager.interstitial == null) {
            return;
        }
        Log.d(InterstitialHolder.TAG, "inter onAdClosed");
        if (manager.extListener != null) {
            Log.d(InterstitialHolder.TAG, "inter extAdListener onAdClosed");
            manager.extListener.onClosed(manager.interstitial);
        } else if (manager.appListener != null) {
            Log.d(InterstitialHolder.TAG, "inter appAdListener onAdClosed");
            manager.appListener.onClosed(manager.interstitial);
        }
        EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAdClose", adUnitId);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAdImpression", adUnitId);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAdLeft", adUnitId);
        // Leaving the app is what reaches the holder's reportClick; onAdClicked above only
        // notifies the listeners.
        manager.reportClick(context, slotName, adUnitId);
    }
}
