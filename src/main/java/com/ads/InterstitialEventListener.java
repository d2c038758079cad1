/*
 * Handles SDK events for an interstitial served from the manager's cache, bound to the placementId
 * and from of the request that used it. It forwards errors, closes, displays and clicks to the
 * preferred or fallback callback. On display it sets the manager's displayTime, and it times
 * clicks through reportClickEvent. Unlike the loading listener, it never shows the ad and tells no
 * callback on load; it only clears loading and shown.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * hasLoaded缓存的插屏事件监听
 */

class InterstitialEventListener implements InterstitialAdListener {

  final Context context;
  final String placementId;
  final String source;
  final InterstitialAdManager owner;

  InterstitialEventListener(InterstitialAdManager owner,
                            Context context,
                            String placementId,
                            String source) {
    this.owner = owner;
    this.context = context;
    this.placementId = placementId;
    this.source = source;
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    // Cleared so that a later request is not blocked by a failed reload.
    owner.loading = false;

    Log.e(InterstitialAdManager.TAG, "inter error: " + placementId + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());

    EventTracker.getInstance(context).onEvent("FBshowInterstitialAdFailed",
            placementId + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());

    if (owner.preferredCallback != null) {
      owner.preferredCallback.onError(adError.getErrorCode(), adError.getErrorMessage());

    } else if (owner.fallbackCallback != null) {
      owner.fallbackCallback.onError(adError.getErrorCode(), adError.getErrorMessage());
    }
  }

  @Override
  public void onInterstitialDismissed(Ad ad) {
    // There is no null check here, so callbacks get the manager's current ad field as it is.
    Log.d(InterstitialAdManager.TAG, "inter adDismiss");

    if (owner.preferredCallback != null) {
      owner.preferredCallback.onClosed(owner.interstitialAd);

    } else if (owner.fallbackCallback != null) {
      owner.fallbackCallback.onClosed(owner.interstitialAd);
    }
    EventTracker.getInstance(context).onEvent("FBshowInterstitialAdClose", placementId);
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {
    Log.d(InterstitialAdManager.TAG, "inter adDislay");
    EventTracker.getInstance(context).onEvent("FBshowInterstitialAdOpened", placementId);
    // The click timer starts and the show is recorded before the null check.
    owner.displayTime = System.currentTimeMillis();
    AdChecker.getInstance(context).recordFbShow(source);
    if (owner.interstitialAd == null) {
      return;
    }

    if (owner.preferredCallback != null) {
      owner.preferredCallback.onShown(owner.interstitialAd);

    } else if (owner.fallbackCallback != null) {
      owner.fallbackCallback.onShown(owner.interstitialAd);
    }
  }

  @Override
  public void onAdClicked(Ad ad) {
    // Timing and the AdChecker record come first, so they run even without an ad object.
    owner.reportClickEvent(context, source, placementId);

    if (owner.interstitialAd == null) {
      return;
    }

    Log.d(InterstitialAdManager.TAG, "inter adClicked");

    EventTracker.getInstance(context).onEvent("FBshowInterstitialAdClicked", placementId);

    if (owner.preferredCallback != null) {
      owner.preferredCallback.onClicked(owner.interstitialAd);

    } else if (owner.fallbackCallback != null) {
      owner.fallbackCallback.onClicked(owner.interstitialAd);
    }
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    EventTracker.getInstance(context).onEvent("FBshowInterstitialAdImpression", placementId);
  }

  @Override
  public void onAdLoaded(Ad ad) {
    // A reload clears loading and makes the ad cached again; no callback is told.
    owner.loading = false;

    owner.shown = false;

    EventTracker.getInstance(context).onEvent("FBshowInterstitialAdLoaded", placementId);

    // 插页式广告已加载
    Log.d(InterstitialAdManager.TAG, "inter adLoaded");
  }
}
