/*
 * Holds one native ad at a time and renders it into a container supplied by the app. showAd stores
 * the container, layout and listeners on the manager, then either hands back the cached ad or
 * starts a load. That load's NativeAdLoadListener and NativeAdEventListener read those same fields
 * and update nativeAd, loading and displayed. displayNativeAd binds the ad's assets to views of
 * the inflated layout and marks the ad displayed, which ends its cached state. reportClickEvent
 * later measures the time from that display to a click, and callers of displayNativeAd catch its
 * exceptions and report them as error -8.
 */
package com.ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdmobNativeAdManager {
    static final String TAG = "gk"+"x";
    /**
     * The last loaded ad; it counts as cached only while displayed is false.
     */
    NativeAdData nativeAd;
    /**
     * Time of the last display; it is reset to 0 after each reported click, so reportClickEvent
     * can tell when no display has happened since the previous click.
     */
    private long shownAtMillis;
    boolean displayed = false;
    boolean loading = false;
    AdEventListener appListener;
    AdEventListener extListener;
    /**
     * Layout, container and auto-show veto from the latest showAd call. The load listener reads
     * them when the ad arrives, so a later call overwrites them for a load already in flight.
     */
    int layoutId;
    boolean noAutoShow;
    ViewGroup container;
    /**
     * Binds the stored ad into adContainer and does nothing if no ad is held; a layout id of 0
     * selects AdLayoutIds.bigAdLayout.
     */
    final void displayNativeAd(Context context, ViewGroup adContainer, int adLayoutId, String trackingId) {
        Log.d(TAG, "displayNativeAd");
        if (nativeAd == null) {
            return;
        }
        LayoutInflater mInflater = LayoutInflater.from(context);
        int nativeAdId = (adLayoutId == 0) ? AdLayoutIds.bigAdLayout : adLayoutId;

        Log.d(TAG, "nativeAdId : " + nativeAdId + ", layout_native_ad : " + AdLayoutIds.bigAdLayout);
        // Inflated with attachToRoot false, so the returned view has no parent yet and the parent
        // check before adding it below passes.
        View currentView = mInflater.inflate(nativeAdId, adContainer, false);

        // The layout must hold a UnifiedNativeAdView carrying each registry id used below, since
        // the calls on those views assume they exist.
        UnifiedNativeAdView adView = currentView.findViewById(ViewIdRegistry.adView);

        MediaView mediaView = adView.findViewById(ViewIdRegistry.mediaView);
        TextView headline = adView.findViewById(ViewIdRegistry.headlineView);
        TextView body = adView.findViewById(ViewIdRegistry.bodyView);
        TextView advertiser = adView.findViewById(ViewIdRegistry.advertiserView);
        TextView price = adView.findViewById(ViewIdRegistry.priceView);
        ImageView icon = adView.findViewById(ViewIdRegistry.iconView);
        Button callToAction = adView.findViewById(ViewIdRegistry.callToActionView);
        AdChoicesView adChoicesView = adView.findViewById(ViewIdRegistry.adChoicesView);

        adView.setMediaView(mediaView);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setPriceView(price);
        adView.setAdvertiserView(advertiser);
        adView.setIconView(icon);
        adView.setCallToActionView(callToAction);
        adView.setAdChoicesView(adChoicesView);

        //set texts
        if (nativeAd.getHeadline() == null) {
            // Each missing text asset hides its view instead of leaving stale text from an earlier
            // bind; a present one sets the text and makes the view visible again.
            headline.setVisibility(View.GONE);
        } else {
            // The headline is the only asset also logged to analytics.
            EventTracker.getInstance(context).logEvent("ADM_NATIVE_TITLE", nativeAd.getHeadline());
            headline.setText(nativeAd.getHeadline());
            headline.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getBody() == null) {
            body.setVisibility(View.GONE);
        } else {
            body.setText(nativeAd.getBody());
            body.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            price.setVisibility(View.GONE);
        } else {
            price.setText(nativeAd.getPrice());
            price.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            advertiser.setVisibility(View.GONE);
        } else {
            advertiser.setText(nativeAd.getAdvertiser());
            advertiser.setVisibility(View.VISIBLE);
        }

        Log.d(TAG, "callToAct : " + nativeAd.getCallToAction());
        if (nativeAd.getCallToAction() == null) {
            callToAction.setVisibility(View.GONE);
        } else {
            callToAction.setText(nativeAd.getCallToAction());
            callToAction.setVisibility(View.VISIBLE);
        }

        //set image
        if (nativeAd.getIcon() == null || nativeAd.getIcon().getDrawable() == null) {
            // The icon is hidden when the ad has no image or the image has no drawable.
            icon.setVisibility(View.GONE);
        } else {
            Log.d(TAG, "icon not null");
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
            icon.setVisibility(View.VISIBLE);
        }

        // The ad is bound only after every asset view above has been registered on adView and
        // filled.
        adView.setNativeAd(nativeAd);

        // The six optional views are hidden on every display, whatever the ad provides.
        hideOptionalViews(currentView);
        // Only a view without a parent replaces the container's content, and the container is then
        // made visible.
        if (currentView.getParent() == null) {
            adContainer.removeAllViews();
            adContainer.addView(currentView);
            adContainer.setVisibility(View.VISIBLE);
        }
        // Marking the ad displayed makes hasCachedAd false, so the next showAd requests a new ad.
        displayed = true;
        shownAtMillis = System.currentTimeMillis();
        AdChecker.getInstance(context).recordAdmobShow(trackingId);
    }

    /**
     * Logs one bucket event for the delay between the last display and this click, picking the
     * first upper bound the delay is under. For example, a click 750 ms after display fails the
     * 100, 200 and 500 tests and logs ACT_AM_NATIVE_1000, while 600000 ms or more logs
     * ACT_AM_NATIVE_OVER.
     */
    final void reportClickEvent(Context context, String trackingId, String placement) {
        long dt = System.currentTimeMillis() - shownAtMillis;
        Log.d(TAG, "reportClickEvent : " + dt);
        AdChecker.getInstance(context).recordAdmobClick(trackingId);
        // Report the time between display and click as a bucketed event
        if (shownAtMillis == 0) {
            // Checked first because dt would otherwise equal the whole current clock time and land
            // in the OVER bucket.
            EventTracker.getInstance(context).logEvent("ACT_AM_NATIVE_0", placement);
        } else if (dt < 100) {
            EventTracker.getInstance(context).logEvent("ACT_AM_NATIVE_100", placement);
        } else if (dt < 200) {
            EventTracker.getInstance(context).logEvent("ACT_AM_NATIVE_200", placement);
        } else if (dt < 500) {
            EventTracker.getInstance(context).logEvent("ACT_AM_NATIVE_500", placement);
        } else if (dt < 1000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_NATIVE_1000", placement);
        } else if (dt < 1500) {
            EventTracker.getInstance(context).logEvent("ACT_AM_NATIVE_1500", placement);
        } else if (dt < 3000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_NATIVE_3000", placement);
        } else if (dt < 5000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_NATIVE_5000", placement);
        } else if (dt < 10000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_NATIVE_10000", placement);
        } else if (dt < 30000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_NATIVE_30000", placement);
        } else if (dt < 60000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_NATIVE_60000", placement);
        } else if (dt < 120000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_NATIVE_120000", placement);
        } else if (dt < 300000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_NATIVE_300000", placement);
        } else if (dt < 600000) {
            EventTracker.getInstance(context).logEvent("ACT_AM_NATIVE_600000", placement);
        } else {
            EventTracker.getInstance(context).logEvent("ACT_AM_NATIVE_OVER", placement);
        }
        // Reset after each report, so another click without a new display is logged in the _0
        // bucket.
        shownAtMillis = 0;
    }

    /**
     * Hides six optional views by id on every display; each id must exist in the inflated layout.
     */
    private void hideOptionalViews(View currentView) {
        currentView.findViewById(ViewIdRegistry.optionalView1).setVisibility(View.GONE);
        currentView.findViewById(ViewIdRegistry.optionalView2).setVisibility(View.GONE);
        currentView.findViewById(ViewIdRegistry.optionalView3).setVisibility(View.GONE);
        currentView.findViewById(ViewIdRegistry.optionalView4).setVisibility(View.GONE);
        currentView.findViewById(ViewIdRegistry.optionalView5).setVisibility(View.GONE);
        currentView.findViewById(ViewIdRegistry.optionalView6).setVisibility(View.GONE);
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Stores the arguments on the manager first, because both the cached branch and the load
     * listeners read them from there.
     */
    public void showAd(Context context, String trackingId, String placement, ViewGroup adContainer, int adLayoutId, AdEventListener appAdListener, boolean autoShow, AdEventListener extAdListener, boolean noAutoShow) {
        Log.d(TAG, "showAd");
        container = adContainer;
        layoutId = adLayoutId;
        appListener = appAdListener;
        extListener = extAdListener;
        this.noAutoShow = noAutoShow;
        // A cached ad is loaded but not yet displayed; the listener gets onCacheLoaded and no new
        // load starts.
        if (hasCachedAd()) {
            Log.d(TAG, "cached");
            EventTracker.getInstance(context).onEvent("AdmobshowNativeAdCached", placement);

            // The external listener wins over the app one, as in the interstitial listeners.
            if (extListener != null) {
                extListener.onCacheLoaded(nativeAd);
            } else if (appListener != null) {
                appListener.onCacheLoaded(nativeAd);
            }

            // Self-display needs autoShow true, noAutoShow false, and both a stored container and
            // an ad.
            if (!noAutoShow && autoShow) {
                if (container == null || nativeAd == null) {
                    return;
                }
                EventTracker.getInstance(context).onEvent("AdmobshowNativeSelfShow", placement);
                // A display failure is reported as error -8 with the exception message instead of
                // propagating to the caller.
                try {
                    displayNativeAd(context, container, layoutId, trackingId);
                    if (extListener != null) {
                        extListener.onShown(nativeAd);
                    } else if (appListener != null) {
                        appListener.onShown(nativeAd);
                    }
                } catch (Exception e) {
                    if (extListener != null) {
                        extListener.onError(-8, "msg : " + e.getMessage());
                    } else if (appListener != null) {
                        appListener.onError(-8, "msg : " + e.getMessage());
                    }
                }

                Log.d(TAG, "adContainer add end");
            }
            return;
        } else {
            Log.d(TAG, "ad not cached : " + loading);
            // While a load is pending, a further call only updates the fields stored above, and
            // the pending load's listener then uses them.
            if (loading) {
                return;
            }
        }

        // Set before the request so overlapping calls return early; NativeAdLoadListener clears it
        // on success and NativeAdEventListener clears it on failure.
        loading = true;
        NativeAdMediaOptions adOptions = new NativeAdOptionsBuilder().setFlag(false).build();
        NativeAdRequestOptions adRequestOptions = new NativeAdRequestOptionsBuilder()
                .setMediaOptions(adOptions)  .build();

        AdLoaderBuilder builder = new AdLoaderBuilder(context, placement);
        // The load callback keeps this call's autoShow, trackingId and placement, but reads
        // listeners and container from the manager when the ad arrives.
        builder.setNativeAdCallback(new NativeAdLoadListener(this, autoShow, context, placement, trackingId));
        builder.setAdListener(new NativeAdEventListener(this, context, trackingId, placement));
        builder.setRequestOptions(adRequestOptions);
        builder.build().loadAd(new AdRequestBuilder().build());
        // The request event is tracked once for each new load that is started.
        EventTracker.getInstance(context).onEvent("AdmobshowNativeAd", placement);
    }

    /**
     * True for a loaded ad that displayNativeAd has not yet shown; onNativeAdLoaded resets
     * displayed for each new ad.
     */
    public boolean hasCachedAd() {
        return nativeAd != null && !displayed;
    }
}
