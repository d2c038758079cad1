/*
 * Facebook ad callbacks for a fresh banner load started by BannerAd.showAd. On success it clears
 * loading, marks the banner loaded and checks that an auto-show can proceed. It then notifies
 * onLoaded and, when auto-show applies, attaches the view through showCached and sends onShown.
 * Errors, clicks and impressions follow the cached-banner listener, always preferring the primary
 * listener over the fallback.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class LoadBannerListener extends AbstractAdListener {
    final BannerAd banner;
    final String placementId;
    final Context context;
    /**
     * Fixed when the load starts, whereas noSelfShow and container are read from the banner when
     * the load finishes, so a later showAd call can change those two.
     */
    final boolean autoShow;
    final String slotName;

    LoadBannerListener(BannerAd banner, String placementId, Context context, boolean autoShow, String slotName) {
        this.banner = banner;
        this.placementId = placementId;
        this.context = context;
        this.autoShow = autoShow;
        this.slotName = slotName;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        banner.loading = false;
        banner.loaded = false;
        Log.e(BannerAd.TAG, "banner error : " + placementId + ", " + error.getErrorCode() + ", " + error.getErrorMessage());
        EventTracker.getInstance(context).onEvent("FBshowBannerFailed", placementId + ", " + error.getErrorCode() + ", " + error.getErrorMessage());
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
        Log.d(BannerAd.TAG, "banner adLoaded");
        // The flags are set before validation; if a check fails, onError resets them.
        banner.loading = false;
        banner.loaded = true;
        AdError error = null;
        // An auto-shown banner needs a detached view and a container to go into
        if (banner.adView == null) {
            error = new AdError(-2, "ad error: adView had added");
        } else if (!banner.noSelfShow && autoShow && banner.adView.getParent() != null) {
            error = new AdError(-2, "ad error: adView had added");
        } else if (!banner.noSelfShow && autoShow && banner.container == null) {
            error = new AdError(-4, "ad error: adContainer is null");
        }

        if (error != null) {
            // Going through onError clears both flags, so the banner is not treated as cached and
            // the caller gets onError instead of onLoaded.
            onError(ad, error);
        } else {
            EventTracker.getInstance(context).onEvent("FBshowBannerLoaded", placementId);
            if (banner.primaryListener != null) {
                banner.primaryListener.onLoaded(ad);
            } else if (banner.fallbackListener != null) {
                banner.fallbackListener.onLoaded(ad);
            }
            if (!banner.noSelfShow && autoShow) {
                // An onLoaded listener may have attached the view since the check above; in that
                // case the view is not moved, but onShown still fires.
                if (banner.adView.getParent() == null) {
                    banner.showCached(context, slotName, placementId);
                }
                if (banner.primaryListener != null) {
                    banner.primaryListener.onShown(banner.adView);
                } else if (banner.fallbackListener != null) {
                    banner.fallbackListener.onShown(banner.adView);
                }
            }
        }
    }
}
