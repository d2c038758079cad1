/*
 * Receives MoPub interstitial callbacks for an ad whose load the manager started, and updates the
 * manager's loading, showing and shownAtMillis fields. Each event is recorded through EventTracker
 * and forwarded to the manager's primary callback, or to the fallback when the primary one is
 * null. When the load finishes, auto-show was requested and the manager's noAutoShow is off, the
 * ad is shown at once. The manager's interstitial and callbacks are read at call time, so a later
 * show call that replaces them changes where events go.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

class AutoShowInterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    final String pid;
    final Context context;
    final MoPubInterstitialAdManager owner;
    /**
     * Captured when the request starts; it is combined with owner.noAutoShow, which is read when
     * the load completes and so reflects the latest show call.
     */
    final boolean autoShow;

    AutoShowInterstitialListener(MoPubInterstitialAdManager owner, String pid, Context context, boolean autoShow) {
        this.owner = owner;
        this.pid = pid;
        this.context = context;
        this.autoShow = autoShow;
    }

    /**
     * Shared failure path: it clears owner.loading so the next show call can start a new request,
     * then reports to one callback only, primary before fallback.
     */
    private void reportFailure(int code, String emsg) {
        owner.loading = false;
        Log.e(MoPubInterstitialAdManager.TAG,"inter error: " + pid+ ", " + code + ", " + emsg);
        EventTracker.getInstance(context).onEvent("MBshowInterstitialAdFailed", pid + ", " + emsg);
        if (owner.primaryCallback != null) {
            owner.primaryCallback.onError(code, emsg);
        } else if (owner.fallbackCallback != null) {
            owner.fallbackCallback.onError(code, emsg);
        }
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        // Click timing is reported before the null check, so it is recorded even when the manager
        // holds no interstitial.
        owner.reportClick(context, pid);
        if (owner.interstitial == null) return;
        Log.d(MoPubInterstitialAdManager.TAG, "inter adClicked");
        EventTracker.getInstance(context).onEvent("MBshowInterstitialAdClicked", pid);
        if (owner.primaryCallback != null) {
            owner.primaryCallback.onClicked(owner.interstitial);
        } else if (owner.fallbackCallback != null) {
            owner.fallbackCallback.onClicked(owner.interstitial);
        }
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        if (owner.interstitial == null) return;
        Log.d(MoPubInterstitialAdManager.TAG, "inter adDismiss");
        if (owner.primaryCallback != null) {
            owner.primaryCallback.onClosed(owner.interstitial);
        } else if (owner.fallbackCallback != null) {
            owner.fallbackCallback.onClosed(owner.interstitial);
        }
        EventTracker.getInstance(context).onEvent("MBshowInterstitialAdClose", pid);
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        reportFailure(errorCode.getIntCode(), "err: " +errorCode.getIntCode());
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        owner.loading = false;
        // loading is cleared before this guard, so the next show call can request again even when
        // the manager has no interstitial.
        if (owner.interstitial == null) return;
        owner.showing = false;
        Log.d(MoPubInterstitialAdManager.TAG, "inter adLoaded");
        EventTracker.getInstance(context).onEvent("MBshowInterstitialAdLoaded", pid);
        if (owner.primaryCallback != null) {
            owner.primaryCallback.onLoaded(owner.interstitial);
        } else if (owner.fallbackCallback != null) {
            owner.fallbackCallback.onLoaded(owner.interstitial);
        }

        if (!owner.noAutoShow && autoShow) {
            if (owner.interstitial.isReady()) {
                EventTracker.getInstance(context).onEvent("MBshowInterstitialAdSelfShow", pid);
                // showing is set after show(), so isAdReady returns false for this ad and a later
                // show call loads a fresh one instead of serving it again.
                owner.interstitial.show();
                owner.showing = true;
            }
        }
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        Log.d(MoPubInterstitialAdManager.TAG, "inter adDislay");
        EventTracker.getInstance(context).onEvent("MBshowInterstitialAdOpened", pid);
        // Stored before the null check so reportClick can measure clicks from this moment.
        owner.shownAtMillis = System.currentTimeMillis();
        if (owner.interstitial == null) return;
        if (owner.primaryCallback != null) {
            owner.primaryCallback.onShown(owner.interstitial);
        } else if (owner.fallbackCallback != null) {
            owner.fallbackCallback.onShown(owner.interstitial);
        }
    }
}
