/*
 * Handles the callbacks of an interstitial load started with a given autoShow flag, updating the
 * shared InterstitialHolder and tracking each event under adUnitId. A load success or failure
 * clears loading. Success also resets shown and may display the ad at once. Opens, clicks and
 * closes are relayed to extListener or, if that is unset, to appListener. Callbacks that find no
 * interstitial on the holder stop after any bookkeeping that comes before the null check.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

/**
 * Listener attached at load time; unlike AdmobCachedInterstitialListener it forwards load and
 * error results and can show the ad on its own.
 */
class InterstitialLoadListener extends AdListenerBase {

    final String adUnitId;
    final Context context;
    /**
     * The autoShow value of the request that created this listener, fixed for its lifetime.
     */
    final boolean autoShow;
    final InterstitialHolder manager;
    final String slotName;

    InterstitialLoadListener(InterstitialHolder manager, Context context, String adUnitId, boolean autoShow, String slotName) {
        this.manager = manager;
        this.context = context;
        this.adUnitId = adUnitId;
        this.autoShow = autoShow;
        this.slotName = slotName;
    }

    @Override
    public void onAdOpened() {
        Log.d(InterstitialHolder.TAG, "inter onAdOpened");
        // The show time and the AdChecker record come before the null check, so they happen even
        // without a held interstitial.
        manager.shownAt = System.currentTimeMillis();
        AdChecker.getInstance(context).recordAdmobShow(slotName);

        if (manager.interstitial == null) {
            return;
        }

        EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAdOpened", adUnitId);

        if (manager.extListener != null) {
            manager.extListener.onShown(manager.interstitial);
        } else if (manager.appListener != null) {
            manager.appListener.onShown(manager.interstitial);
        }
    }

    @Override
    public void onAdClicked() {
        Log.d(InterstitialHolder.TAG, "inter onAdClicked");
        if (manager.interstitial == null) {
            return;
        }

        EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAdClicked", adUnitId);

        if (manager.extListener != null) {
            manager.extListener.onClicked(manager.interstitial);
        } else if (manager.appListener != null) {
            manager.appListener.onClicked(manager.interstitial);
        }
    }

    @Override
    public void onAdLoaded() {
        // loading is cleared before the null check, so a load that ends after the holder lost its
        // interstitial still ends the loading state.
        manager.loading = false;
        Log.d(InterstitialHolder.TAG, "inter onAdLoaded");
        if (manager.interstitial == null) {
            return;
        }
        manager.shown = false;

        Log.d(InterstitialHolder.TAG, "bundle : " + manager.interstitial.getBundle());

        EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAdLoaded", adUnitId);

        if (manager.extListener != null) {
            manager.extListener.onLoaded(manager.interstitial);
        } else if (manager.appListener != null) {
            manager.appListener.onLoaded(manager.interstitial);
        }

        // Self-show needs the holder's noSelfShow off, this request's autoShow on, and the ad
        // reporting loaded; shown is set right after show() is called.
        if (!manager.noSelfShow && autoShow && manager.interstitial.isLoaded()) {
            EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAdSelfShow", adUnitId);
            manager.interstitial.show();
            manager.shown = true;
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Cleared first, as in onAdLoaded, so a failure always ends loading.
        manager.loading = false;
        Log.d(InterstitialHolder.TAG, "inter onAdFailedToLoad : " + errorCode);
        if (manager.interstitial == null) {
            return;
        }

        // The ad unit id and the error code share one event value, joined by ", ".
        EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAdFailed", adUnitId + ", " + errorCode);

        if (manager.extListener != null) {
            // Listeners receive the code twice, as the int and inside the message; for example,
            // code 3 gives "msg : 3".
            manager.extListener.onError(errorCode, "msg : " + errorCode);
        } else if (manager.appListener != null) {
            manager.appListener.onError(errorCode, "msg : " + errorCode);
        }
    }

    @Override
    public void onAdClosed() {
        Log.d(InterstitialHolder.TAG, "inter onAdClosed");
        if (manager.interstitial == null) {
            return;
        }

        if (manager.extListener != null) {
            manager.extListener.onClosed(manager.interstitial);
        } else if (manager.appListener != null) {
            manager.appListener.onClosed(manager.interstitial);
        }

        EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAdClose", adUnitId);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.d(InterstitialHolder.TAG, "inter onAdImpression");
        EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAdImpression", adUnitId);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        Log.d(InterstitialHolder.TAG, "inter onAdLeftApplication");
        // The click is reported to the holder before the leave event is tracked; onAdClicked
        // itself only notifies listeners.
        manager.reportClick(context, slotName, adUnitId);
        EventTracker.getInstance(context).onEvent("AdmobshowInterstitialAdLeft", adUnitId);
    }
}
