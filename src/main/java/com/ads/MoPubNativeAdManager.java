/*
 * Requests a MoPub native ad, keeps it until it is displayed, and renders it into a caller's
 * container. showAd stores the caller's container, layout and callbacks, then either serves the
 * cached ad or starts a request whose listener stores the result in nativeAd. A static and a video
 * renderer are both registered against the same layout. displayNative hides whichever image slot
 * the chosen renderer does not fill, along with the default views. The shown flag and the display
 * time connect displayNative, isAdReady and reportClick.
 */
package com.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.nativeads.MediaViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;

import java.util.EnumSet;

public class MoPubNativeAdManager {

    final static String TAG = "gmd";

    NativeAd nativeAd;
    ViewGroup adContainer;
    AdEventListener fallbackCallback;
    AdEventListener primaryCallback;
    /**
     * Set by displayNative and cleared when a new ad loads; while it is true the stored ad is not
     * served from cache.
     */
    boolean shown = false;
    boolean loading = false;
    private int extraLayoutId;
    private int layoutId;
    boolean noAutoShow;

    /**
     * Zero until the first display; reportClick ignores clicks while it is zero.
     */
    private long shownAtMillis;

    final void displayNative(Context context, NativeAd nativeAd, ViewGroup adContainer) {
        Log.d(TAG, "displayNative");

        View view  = nativeAd.createAdView(context, adContainer);
        nativeAd.renderAdView(view);
        hideDefaultViews(view);

        // The static renderer fills the main image and the video renderer fills the media layout,
        // so the slot the renderer leaves empty is hidden. Both IDs must exist in the layout,
        // because findViewById would return null and setVisibility would throw.
        if (nativeAd.getMoPubAdRenderer() instanceof MoPubStaticNativeAdRenderer) {
            View mediaLayout = view.findViewById(ViewIdRegistry.adMediaLayout);
            mediaLayout.setVisibility(View.GONE);
        } else if (nativeAd.getMoPubAdRenderer() instanceof MoPubVideoNativeAdRenderer) {
            View mainImage = view.findViewById(ViewIdRegistry.adMainImage);
            mainImage.setVisibility(View.GONE);
        }
        // Only a view with no parent replaces the container's content; a view already attached
        // elsewhere is left in place, yet the ad still counts as shown.
        if (view.getParent() == null) {
            adContainer.removeAllViews();
            adContainer.addView(view);
            adContainer.setVisibility(View.VISIBLE);
        }

        // Marks the ad as used so isAdReady rejects it, and starts the clock for reportClick.
        shown = true;
        shownAtMillis = System.currentTimeMillis();
    }

    // Reports how long after the ad was shown it got clicked, bucketed by elapsed time.
    final void reportClick(Context context, String pid) {
        long diff = System.currentTimeMillis() - shownAtMillis;
        Log.d(TAG, "reportClickEvent : " + diff);
        // diff is only logged before this check; without a display time no bucket is recorded.
        if (shownAtMillis == 0) return;
        // The first matching upper bound wins: a click 2400 ms after display passes the 100
        // through 1500 checks and logs ACT_MB_NATIVE_3000, while 600000 ms or more logs nothing.
        if (diff < 100) {
            EventTracker.getInstance(context).logEvent("ACT_MB_NATIVE_100", pid);
            return;
        }
        if (diff < 200) {
            EventTracker.getInstance(context).logEvent("ACT_MB_NATIVE_200", pid);
            return;
        }
        if (diff < 500) {
            EventTracker.getInstance(context).logEvent("ACT_MB_NATIVE_500", pid);
            return;
        }
        if (diff < 1000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_NATIVE_1000", pid);
            return;
        }
        if (diff < 1500) {
            EventTracker.getInstance(context).logEvent("ACT_MB_NATIVE_1500", pid);
            return;
        }
        if (diff < 3000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_NATIVE_3000", pid);
            return;
        }
        if (diff < 5000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_NATIVE_5000", pid);
            return;
        }
        if (diff < 10000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_NATIVE_10000", pid);
            return;
        }
        if (diff < 30000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_NATIVE_30000", pid);
            return;
        }
        if (diff < 60000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_NATIVE_60000", pid);
            return;
        }
        if (diff < 120000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_NATIVE_120000", pid);
            return;
        }
        if (diff < 300000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_NATIVE_300000", pid);
            return;
        }
        if (diff < 600000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_NATIVE_600000", pid);
            return;
        }
    }

    /**
     * Every default ID must be present in the inflated view, since a missing one makes
     * setVisibility throw on null; both callers of displayNative catch that and report it as an
     * error.
     */
    private void hideDefaultViews(View view) {
        View mainText = view.findViewById(ViewIdRegistry.defaultText);
        mainText.setVisibility(View.GONE);

        View title = view.findViewById(ViewIdRegistry.defaultTitle);
        title.setVisibility(View.GONE);

        View icon = view.findViewById(ViewIdRegistry.defaultIcon);
        icon.setVisibility(View.GONE);

        View cta = view.findViewById(ViewIdRegistry.defaultCallToAction);
        cta.setVisibility(View.GONE);

        View rating = view.findViewById(ViewIdRegistry.defaultRating);
        rating.setVisibility(View.GONE);

        View mainImage = view.findViewById(ViewIdRegistry.defaultMainImage);
        mainImage.setVisibility(View.GONE);
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Every call overwrites the container, layout, callbacks and noAutoShow, even while a request
     * is running, so a pending load renders into and reports to the latest caller's values.
     */
    public void showAd(final Context context, final String pid, ViewGroup adContainer, int adLayout, int extraAdLayoutId, AdEventListener fallbackCallback, boolean auto, AdEventListener adEventListener, boolean noAutoShow) {
        this.adContainer = adContainer;
        this.layoutId = adLayout;
        this.fallbackCallback = fallbackCallback;
        this.primaryCallback = adEventListener;
        this.noAutoShow = noAutoShow;
        this.extraLayoutId = extraAdLayoutId;

        if (!(context instanceof Activity)) {
            EventTracker.getInstance(context).onEvent("MBshowNativeAdFailed", pid + ", ad error: mopub need activity");
            if (primaryCallback != null) {
                primaryCallback.onError(-14, "ad error: mopub need activity");
            } else if (fallbackCallback != null) {
                fallbackCallback.onError(-14, "ad error: mopub need activity");
            }
            return;
        }
        Log.d(TAG, "showAd");
        if (isAdReady()) {
            Log.d(TAG, "cached");
            EventTracker.getInstance(context).onEvent("MBshowNativeAdCacheLoaded", pid);
            if (primaryCallback != null) {
                primaryCallback.onCacheLoaded(nativeAd);
            } else if (fallbackCallback != null) {
                fallbackCallback.onCacheLoaded(nativeAd);
            }
            // Auto display needs a container; without one the cache path only reports
            // onCacheLoaded and leaves the ad cached.
            if (!noAutoShow && auto && adContainer != null && nativeAd != null) {
                EventTracker.getInstance(context).onEvent("MBshowNativeSelfShow", pid);
                // Replaces the load-time event forwarder with a listener bound to this call's
                // context and pid.
                this.nativeAd.setMoPubNativeEventListener(new NativeClickListener(this, context, pid));
                try {
                    displayNative(context, this.nativeAd, adContainer);
                    if (primaryCallback != null) {
                        primaryCallback.onShown(this.nativeAd);
                    } else if (fallbackCallback != null) {
                        fallbackCallback.onShown(this.nativeAd);
                    }
                } catch(Exception e) {
                    if (primaryCallback != null) {
                        primaryCallback.onError(-8, "msg : " + e.getMessage());
                    } else if (fallbackCallback != null) {
                        fallbackCallback.onError(-8, "msg : " + e.getMessage());
                    }
                }
                Log.d(TAG, "adContainer add end");
            }
            return;
        }

        Log.d(TAG, "showNativeAd : " + loading);
        // An in-flight request absorbs this call, but it will still use the container and
        // callbacks just stored.
        if (loading) return;
        loading = true;
        EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(RequestParameters.NativeAdAsset.TITLE, RequestParameters.NativeAdAsset.TEXT, RequestParameters.NativeAdAsset.ICON_IMAGE, RequestParameters.NativeAdAsset.MAIN_IMAGE, RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT);
        RequestParameters mRequestParameters = new RequestParameters.Builder()
                .desiredAssets(desiredAssets)
                .build();
        // A layout ID of zero falls back to AdLayoutIds.nativeAdLayout; otherwise the caller's
        // layout is used.
        adLayout = this.layoutId == 0 ? AdLayoutIds.nativeAdLayout : this.layoutId;

        // Both binders share the layout and view IDs except for the image slot, main image for
        // static ads and media layout for video, which is why displayNative hides the other one.
        ViewBinder viewBinder = new ViewBinder.Builder(adLayout)
                .titleId(ViewIdRegistry.adTitle)
                .textId(ViewIdRegistry.adText)
                .mainImageId(ViewIdRegistry.adMainImage)
                .iconImageId(ViewIdRegistry.adIconImage)
                .callToActionId(ViewIdRegistry.adCallToAction)
                .privacyInformationIconImageId(ViewIdRegistry.adPrivacyIcon)
                .build();
        MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);

        MediaViewBinder mediaViewBinder = new MediaViewBinder.Builder(adLayout)
                .titleId(ViewIdRegistry.adTitle)
                .textId(ViewIdRegistry.adText)
                .mediaLayoutId(ViewIdRegistry.adMediaLayout)
                .iconImageId(ViewIdRegistry.adIconImage)
                .callToActionId(ViewIdRegistry.adCallToAction)
                .privacyInformationIconImageId(ViewIdRegistry.adPrivacyIcon)
                .build();

        MoPubVideoNativeAdRenderer moPubVideoNativeAdRenderer = new MoPubVideoNativeAdRenderer(mediaViewBinder);

        // The listener captures auto at request time, while noAutoShow and the container are read
        // from this manager when the ad arrives.
        MoPubNative.MoPubNativeNetworkListener moPubNativeNetworkListener = new NativeNetworkListener(this, pid, context, auto);

        MoPubNative moPubNative = new MoPubNative(context, pid, moPubNativeNetworkListener);
        moPubNative.registerAdRenderer(moPubStaticNativeAdRenderer);
        moPubNative.registerAdRenderer(moPubVideoNativeAdRenderer);
        moPubNative.makeRequest(mRequestParameters);
    }

    public boolean isAdReady() {
        if (nativeAd == null) return false;
        // A destroyed or already displayed ad is never offered from cache, which sends showAd down
        // the request path.
        if (nativeAd.isDestroyed()) return false;
        if (shown) return false;
        return true;
    }

}
