/*
 * Receives SDK events for a native ad once showAd has reused the cached ad and rebound it to the
 * current request. Errors clear the manager's loading flag and go to the preferred or fallback
 * callback; clicks are timed through reportClickEvent and forwarded the same way. A load clears
 * loading and shown without telling any callback, while impressions and media downloads are only
 * logged.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class NativeEventListener implements NativeAdListener {

  private final String placementId;
  private final Context context;
  private final String source;

  private final FacebookNativeAdManager owner;

  NativeEventListener(FacebookNativeAdManager owner, String placementId, Context context, String from) {
    this.placementId = placementId;
    this.owner = owner;
    this.context = context;
    this.source = from;
  }

  @Override public void onError(Ad ad, AdError adError) {
    // Cleared so that a later showAd can start a new load.
    owner.loading = false;

    Log.e(FacebookNativeAdManager.TAG, "native error : " + placementId + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());
    EventTracker.getInstance(context).onEvent("FBshowNativeAdFailed",
            placementId + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());

    if (owner.preferredCallback != null) {
      owner.preferredCallback.onError(adError.getErrorCode(), adError.getErrorMessage());

    } else if (owner.fallbackCallback != null) {
      owner.fallbackCallback.onError(adError.getErrorCode(), adError.getErrorMessage());
    }
  }

  @Override public void onAdLoaded(Ad ad) {
    // With shown cleared, isNativeCached returns true again for this ad.
    owner.shown = false;

    owner.loading = false;

    // 广告加载完成
    Log.d(FacebookNativeAdManager.TAG, "native adLoaded");
    EventTracker.getInstance(context).onEvent("FBshowNativeAdLoaded", placementId);
  }

  @Override public void onAdClicked(Ad ad) {
    Log.d(FacebookNativeAdManager.TAG, "native adClicked");
    EventTracker.getInstance(context).onEvent("FBshowNativeAdClicked", placementId);

    // Uses the displayTime set by renderNativeAd; only the first click after a render gets a timed
    // bucket.
    owner.reportClickEvent(context, source, placementId);

    if (owner.preferredCallback != null) {
      // The manager's current ad is passed, not the ad argument from the SDK.
      owner.preferredCallback.onClicked(owner.nativeAd);

    } else if (owner.fallbackCallback != null) {
      owner.fallbackCallback.onClicked(owner.nativeAd);
    }
  }

  @Override public void onLoggingImpression(Ad ad) {
    // 原生广告曝光
    Log.d(FacebookNativeAdManager.TAG, "native imporess");
    EventTracker.getInstance(context).onEvent("FBshowNativeAdImpress", placementId);
  }

  @Override public void onMediaDownloaded(Ad ad) {
    //视频下载完成
    Log.d(FacebookNativeAdManager.TAG, "native onMediaDownloaded");
  }
}
