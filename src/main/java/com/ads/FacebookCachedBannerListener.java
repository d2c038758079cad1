/*
 * Facebook ad callbacks for a banner that was already loaded and is being reused by
 * BannerAd.showAd. Errors clear the banner's loading and loaded flags, are logged, and go to the
 * primary listener or else the fallback. Clicks are recorded through BannerAd.reportClick and then
 * forwarded the same way, while impressions are only logged. Unlike LoadBannerListener, onAdLoaded
 * here only sets the flags and logs, with no auto-show and no onLoaded callback.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class FacebookCachedBannerListener extends AbstractAdListener {
    final BannerAd banner;
    final String placementId;
    final Context context;
    final String slotName;

    FacebookCachedBannerListener(BannerAd banner, String placementId, Context context, String slotName) {
        this.banner = banner;
        this.placementId = placementId;
        this.context = context;
        this.slotName = slotName;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Clearing loaded makes isCached false, so FacebookAdManager replaces this banner on the
        // next show.
        banner.loading = false;
        banner.loaded = false;
        Log.e(BannerAd.TAG, "banner error : " + placementId + ", " + error.getErrorCode() + ", " + error.getErrorMessage());
        EventTracker.getInstance(context).onEvent("FBshowBannerFailed", placementId + ", " + error.getErrorCode() + ", " + error.getErrorMessage());
        // Listeners are read from the banner at call time, so the error goes to whoever called
        // showAd most recently.
        if (banner.primaryListener != null) {
            banner.primaryListener.onError(error.getErrorCode(), error.getErrorMessage());
        } else if (banner.fallbackListener != null) {
            banner.fallbackListener.onError(error.getErrorCode(), error.getErrorMessage());
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        super.onLoggingImpression(ad);
        Log.d(BannerAd.TAG, "banner imporession");
        EventTracker.getInstance(context).onEvent("FBshowBannerImpression", placementId);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(BannerAd.TAG, "banner adClicked");
        EventTracker.getInstance(context).onEvent("FBshowBannerClicked", placementId);
        banner.reportClick(context, slotName, placementId);
        if (banner.primaryListener != null) {
            banner.primaryListener.onClicked(ad);
        } else if (banner.fallbackListener != null) {
            banner.fallbackListener.onClicked(ad);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        banner.loading = false;
        banner.loaded = true;
        EventTracker.getInstance(context).onEvent("FBshowBannerLoaded", placementId);
        Log.d(BannerAd.TAG, "banner adLoaded");
    }
}
