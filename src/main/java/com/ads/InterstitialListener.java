/*
 * Handles MoPub interstitial callbacks once the manager serves an already loaded ad from its
 * cache. Clicks, dismissal, failure and display are handled as in the auto-show listener,
 * forwarding to the primary callback or else the fallback. Its load handler only resets the
 * manager's flags and logs, because in this path the manager decides on its own whether to show.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

class InterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    final String pid;
    final Context context;
    final MoPubInterstitialAdManager owner;

    InterstitialListener(MoPubInterstitialAdManager owner, String pid, Context context) {
        this.owner = owner;
        this.pid = pid;
        this.context = context;
    }

    /**
     * Clears owner.loading first so a failure never blocks the next request, then tells one
     * callback, primary before fallback.
     */
    private void reportFailure(int code, String emsg) {
        owner.loading = false;
        Log.e(MoPubInterstitialAdManager.TAG, "inter error: " + pid + ", " + code + ", " + emsg);
        EventTracker.getInstance(context).onEvent("MBshowInterstitialAdFailed", pid + ", " + emsg);
        if (owner.primaryCallback != null) {
            owner.primaryCallback.onError(code, emsg);
        } else if (owner.fallbackCallback != null) {
            owner.fallbackCallback.onError(code, emsg);
        }
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        // Timing is reported before the null check below, so it runs even when the manager holds
        // no interstitial.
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
        reportFailure(errorCode.getIntCode(), "err: " + errorCode.getIntCode());
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // Only resets the flags and logs the event; no callback is told of the load and nothing is
        // shown here.
        owner.loading = false;
        owner.showing = false;
        EventTracker.getInstance(context).onEvent("MBshowInterstitialAdLoaded", pid);
        Log.d(MoPubInterstitialAdManager.TAG, "inter adLoaded");
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        Log.d(MoPubInterstitialAdManager.TAG, "inter adDislay");
        EventTracker.getInstance(context).onEvent("MBshowInterstitialAdOpened", pid);
        // Stored before the null check so the manager's reportClick can time later clicks against
        // this display.
        owner.shownAtMillis = System.currentTimeMillis();
        if (owner.interstitial == null) return;
        if (owner.primaryCallback != null) {
            owner.primaryCallback.onShown(owner.interstitial);
        } else if (owner.fallbackCallback != null) {
            owner.fallbackCallback.onShown(owner.interstitial);
        }
    }
}
