/*
 * Handles Facebook native ad callbacks for a FacebookNativeAdManager. It updates the manager's
 * loading and shown flags, logs to EventTracker, and forwards load, show, click and error events
 * to preferredCallback, or else to fallbackCallback. On load, and only when noSelfShow is false
 * and showOnLoad is true, it renders the ad into the manager's container with renderNativeAd.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

class FbNativeListener implements NativeAdListener {

    final FacebookNativeAdManager outer;
    final String adId;
    final Context context;
    final boolean showOnLoad;
    final String adTag;

    FbNativeListener(FacebookNativeAdManager outer, String adId, Context context, boolean showOnLoad, String adTag) {
        this.outer = outer;
        this.adId = adId;
        this.context = context;
        this.showOnLoad = showOnLoad;
        this.adTag = adTag;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only loading is cleared here; shown is left as it was.
        outer.loading = false;
        Log.e(FacebookNativeAdManager.TAG, "native error : " + adId + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());
        EventTracker.getInstance(context).onEvent("FBshowNativeAdFailed", adId + ", " + adError.getErrorCode() + ", " + adError.getErrorMessage());
        AdEventListener listener = null;
        if (outer.preferredCallback != null) {
            listener = outer.preferredCallback;
        } else if (outer.fallbackCallback != null) {
            listener = outer.fallbackCallback;
        } else {
            return;
        }
        listener.onError(adError.getErrorCode(), adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(FacebookNativeAdManager.TAG, "native adLoaded");

        // Each successful load marks the new ad as not yet shown.
        outer.shown = false;
        outer.loading = false;

        // The container is required only when this listener will render the ad. A missing
        // container is sent through onError as a synthetic AdError with code -4.
        if (!outer.noSelfShow && showOnLoad && outer.adContainer == null) {
            onError(ad, new AdError(-4, "ad error: adContainer is null"));
            return;
        }

        EventTracker.getInstance(context).onEvent("FBshowNativeAdLoaded", adId);

        if (outer.preferredCallback != null) {
            // The manager's nativeAd field is passed to the callbacks, not the Ad argument.
            outer.preferredCallback.onLoaded(outer.nativeAd);
        } else if (outer.fallbackCallback != null) {
            outer.fallbackCallback.onLoaded(outer.nativeAd);
        }

        // With noSelfShow the caller renders the ad, so the listener stops after onLoaded.
        if (outer.noSelfShow) {
            return;
        }

        if (!showOnLoad) {
            return;
        }

        // Any Exception thrown by renderNativeAd, or by the onShown callback inside this block, is
        // reported as onError(-8, "msg : " plus the exception message).
        try {
            EventTracker.getInstance(context).onEvent("FBshowNativeAdSelfShow", adId);

            outer.renderNativeAd(context, adTag, adId, outer.nativeAd, outer.layoutRes, outer.adContainer);

            if(outer.preferredCallback != null) {
                outer.preferredCallback.onShown(outer.nativeAd);
            } else if(outer.fallbackCallback != null) {
                outer.fallbackCallback.onShown(outer.nativeAd);
            }
        } catch (Exception e) {
            if(outer.preferredCallback != null) {
                outer.preferredCallback.onError(-8, "msg : "+e.getMessage());
            } else if(outer.fallbackCallback != null) {
                outer.fallbackCallback.onError(-8, "msg : "+e.getMessage());
            }
        }
        Log.d(FacebookNativeAdManager.TAG, "adContainer add end");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(FacebookNativeAdManager.TAG, "native adClicked");
        EventTracker.getInstance(context).onEvent("FBshowNativeAdClicked", adId);

        // The click report also carries adTag, unlike the banner version.
        outer.reportClickEvent(context, adTag, adId);

        AdEventListener listener = null;
        if (outer.preferredCallback != null) {
            listener = outer.preferredCallback;
        } else if (outer.fallbackCallback != null) {
            listener = outer.fallbackCallback;
        } else {
            return;
        }
        listener.onClicked(outer.nativeAd);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(FacebookNativeAdManager.TAG, "native impress");
        EventTracker.getInstance(context).onEvent("FBshowNativeAdImpress", adId);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.d(FacebookNativeAdManager.TAG, "native onMediaDownloaded");
    }
}
