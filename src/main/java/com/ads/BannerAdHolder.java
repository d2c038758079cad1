/*
 * Keeps one MoPub banner view together with its loading and loaded flags, the two listeners and
 * the target container, and either starts a fresh load or reuses a banner that is loaded but not
 * attached. showBanner stores the container, listeners and deferred flag on every call. When
 * isBannerReady is true, it reports onCacheLoaded, swaps in a MoPubCachedBannerListener and may
 * attach the view at once. Otherwise it builds a new MoPubView with a BannerListener, which later
 * writes the flags back and may call attachBanner. attachBanner stamps clickStartTime, and
 * reportClickEvent subtracts that stamp from the click time.
 */
package com.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;

public class BannerAdHolder {

    static final String TAG = "glx";
    /**
     * Set to the current millis on each attachBanner. It stays 0 until the first attach, and then
     * reportClickEvent logs the gap but sends no bucket event.
     */
    private long clickStartTime;

    /**
     * When true, both the cached path here and BannerListener.onBannerLoaded stop after the load
     * callback, and neither adds the view to the container.
     */
    boolean deferred;
    AdEventListener appListener;
    /**
     * Every notification in this holder and its listeners goes to extListener if it is set, and to
     * appListener only otherwise.
     */
    AdEventListener extListener;

    MoPubView adView;
    /**
     * loading is true only while a fresh load is in flight. loaded is set by a listener's
     * onBannerLoaded, and both flags are cleared on error.
     */
    boolean loading = false;
    boolean loaded = false;
    ViewGroup container;

    // Reports the time between showing the banner and the click, in buckets
    final void reportClickEvent(Context context, String id) {
        long diff = System.currentTimeMillis() - clickStartTime;
        Log.d(TAG, "reportClickEvent : "+diff);
        if(clickStartTime == 0) {
            return;
        }

        // Each bucket is named by its exclusive upper bound. For example, diff 750 fails the 500
        // test and passes the 1000 test, so it logs ACT_MB_BANNER_1000. A gap of 600000 ms or more
        // logs nothing.
        if(diff < 100) {
            EventTracker.getInstance(context).logEvent("ACT_MB_BANNER_100", id);
        } else if(diff < 200) {
            EventTracker.getInstance(context).logEvent("ACT_MB_BANNER_200", id);
        } else if(diff < 500) {
            EventTracker.getInstance(context).logEvent("ACT_MB_BANNER_500", id);
        } else if(diff < 1000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_BANNER_1000", id);
        } else if(diff < 1500) {
            EventTracker.getInstance(context).logEvent("ACT_MB_BANNER_1500", id);
        } else if(diff < 3000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_BANNER_3000", id);
        } else if(diff < 5000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_BANNER_5000", id);
        } else if(diff < 10000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_BANNER_10000", id);
        } else if(diff < 30000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_BANNER_30000", id);
        } else if(diff < 60000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_BANNER_60000", id);
        } else if(diff < 120000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_BANNER_120000", id);
        } else if(diff < 300000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_BANNER_300000", id);
        } else if(diff < 600000) {
            EventTracker.getInstance(context).logEvent("ACT_MB_BANNER_600000", id);
        }
    }

    /**
     * Callers check beforehand that container is set and adView has no parent; Android's addView
     * throws if the child already has a parent. removeAllViews leaves the banner as the
     * container's only child.
     */
    final void attachBanner(Context context, String id) {
        EventTracker.getInstance(context).onEvent("MBshowBannerSelfShow", id);

        container.removeAllViews();

        container.addView(adView);
        container.setVisibility(View.VISIBLE);

        clickStartTime = System.currentTimeMillis();
    }

    public boolean isLoading() {
        return loading;
    }

    public void showBanner(Context context, String id, ViewGroup adContainer, String tag, AdEventListener appListener, boolean autoShow, AdEventListener extListener, boolean deferred) {
        Log.d(TAG, "showAd");
        // These are overwritten on every call, so a load started by an earlier call reports to the
        // listeners and container of the latest call.
        this.container = adContainer;
        this.extListener = extListener;
        this.appListener = appListener;
        this.deferred = deferred;

        // The cached path sends events through extListener first. This is the opposite of the
        // native listener's order.
        if(isBannerReady()) {
            Log.d(TAG, "cached");
            EventTracker.getInstance(context).onEvent("MBshowBannerCached", id);

            AdEventListener listener = null;
            if(extListener != null) {
                listener = extListener;
                listener.onCacheLoaded(adView);
            } else if(appListener != null) {
                listener = appListener;
                listener.onCacheLoaded(adView);
            }

            // The cached listener replaces the first-load BannerListener, so later load callbacks
            // on this view only update the flags and do not run the attach logic again.
            adView.setBannerAdListener(new MoPubCachedBannerListener(this, id, context));

            // Each guard returns after onCacheLoaded has already fired. Only a non-deferred,
            // autoShow request with a detached view and a container goes on to attach and report
            // onShown.
            if(deferred) {
                return;
            }

            if(!autoShow) {
                return;
            }

            if(adView == null) {
                return;
            }

            if(adView.getParent() != null) {
                return;
            }

            if(container == null) {
                return;
            }

            Log.d(TAG, "cache show");

            attachBanner(context, id);

            if(extListener != null) {
                listener = extListener;
            } else if(appListener != null) {
                listener = appListener;
            } else {
                return;
            }
            listener.onShown(adView);
        } else {
            Log.d(TAG, "showBanner : "+loading);

            // A second request during a load starts nothing new. The pending BannerListener keeps
            // the autoShow value it was built with, but it reads the newer deferred flag and
            // container.
            if(loading) {
                return;
            }

            loading = true;
            loaded = false;

            // Each fresh load builds a new view and drops the reference to the previous one.
            adView = new MoPubView(context);
            adView.setAdUnitId(id);
            adView.setBannerAdListener(new BannerListener(this, id, context, autoShow));
            adView.loadAd();

            EventTracker.getInstance(context).onEvent("MBshowBanner", id);
        }
    }

    /**
     * A banner attached to a parent is treated as consumed, which makes MoPubAdManager create a new
     * holder next time.
     */
    public boolean isBannerReady() {
        if(adView == null) {
            return false;
        }
        // A banner that has a parent counts as consumed.
        if(adView.getParent() != null) {
            return false;
        }
        return loaded;
    }
}
