/*
 * Handles SDK events for an interstitial that InterstitialAdManager is loading. It forwards each
 * event to the manager's preferred callback or, failing that, to its fallback, and logs tracking
 * events. On load it clears loading and shown, reports onLoaded and may show the ad itself; on
 * error it clears loading so the next request can load again. A display sets the manager's
 * displayTime, which onAdClicked then uses through reportClickEvent.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * loading的插屏事件监听
 */

class InterstitialAutoShowListener implements InterstitialAdListener {

  final Context context;
  final String placementId;
  /**
   * Holds the from value of the request that started the load; AdChecker show and click records
   * use it.
   */
  final String source;
  final boolean autoShow;
  final InterstitialAdManager owner;

  InterstitialAutoShowListener(InterstitialAdManager owner,
                               Context context,
                               String placementId,
                               String from,
                               boolean autoShow) {
    this.owner = owner;

    this.context = context;
    this.placementId = placementId;
    this.source = from;
    this.autoShow = autoShow;
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    // Cleared first so that a failed load does not block later requests.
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
    // With no ad object the close is neither forwarded nor tracked.
    if (owner.interstitialAd == null) {
      return;
    }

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

    // Recorded before the null check, so the display is counted even when no callback is told.
    AdChecker.getInstance(context).recordFbShow(source);

    // Starts the click timer that reportClickEvent reads.
    owner.displayTime = System.currentTimeMillis();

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
    // Click timing and the AdChecker record happen before the null check, so they run even when
    // the manager has no ad.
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
    owner.loading = false;
    if (owner.interstitialAd == null) {
      return;
    }

    // A new load makes the ad servable from the cache again.
    owner.shown = false;

    // 插页式广告已加载
    // 展示插页式广告
    Log.d(InterstitialAdManager.TAG, "inter adLoaded");

    EventTracker.getInstance(context).onEvent("FBshowInterstitialAdLoaded", placementId);

    if (owner.preferredCallback != null) {
      owner.preferredCallback.onLoaded(owner.interstitialAd);

    } else if (owner.fallbackCallback != null) {
      owner.fallbackCallback.onLoaded(owner.interstitialAd);
    }

    // noSelfShow is read from the manager at load time and may have been changed by a later call,
    // while autoShow is fixed when this listener is created. shown is set only when this listener
    // shows the ad, so otherwise the ad stays cached for the next request.
    if (!owner.noSelfShow && autoShow && owner.interstitialAd.isAdLoaded()) {
      EventTracker.getInstance(context).onEvent("FBshowInterstitialAdSelfShow", placementId);
      owner.interstitialAd.show();

      owner.shown = true;
    }

  }
}
