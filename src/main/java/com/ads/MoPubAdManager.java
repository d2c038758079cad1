/*
 * A process-wide singleton that keeps one banner holder, one interstitial manager and one native
 * manager per placement id, and routes showAd requests to them by placement type. Each show method
 * reuses the cached object for that id only while it is ready or loading. Otherwise it stores a
 * new one, forwards the request, and logs an EventTracker event prefixed with TAG. isAdReady asks
 * all three maps.
 */
package com.ads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class MoPubAdManager {

    /**
     * Created on the first getInstance call; the context passed to later calls is ignored.
     */
    private static MoPubAdManager instance;
    private static final String TAG = "glw";

    private Context context;
    private Map<String, BannerAdHolder> bannerAds = new HashMap<String, BannerAdHolder>();
    private Map<String, MoPubInterstitialAdManager> interstitialAds = new HashMap<String, MoPubInterstitialAdManager>();
    private Map<String, MoPubNativeAdManager> nativeAds = new HashMap<String, MoPubNativeAdManager>();

    private MoPubAdManager(Context context) {
        // The application context is kept so the singleton holds no Activity. Banner views are
        // built with this context.
        this.context = context.getApplicationContext();
    }

    public static MoPubAdManager getInstance(Context context) {
        if(instance == null) {
            instance = new MoPubAdManager(context);
        }
        return instance;
    }

    private void showNativeAd(Context context, final String adId, final ViewGroup adContainer, final int layoutRes, final int showSecs, final AdEventListener fallbackCallback, final boolean autoShow, final AdEventListener primaryCallback, final boolean noAutoShow) {
        Log.d(TAG, "showNativeAd");

        MoPubNativeAdManager manager = null;
        if(nativeAds.containsKey(adId)) {
            manager = nativeAds.get(adId);
        }

        // Reuse the cached manager only while it is ready or still loading
        if(manager == null || (!manager.isAdReady() && !manager.isLoading())) {
            manager = new MoPubNativeAdManager();
            nativeAds.put(adId, manager);
        }
        manager.showAd(context, adId, adContainer, layoutRes, showSecs, fallbackCallback, autoShow, primaryCallback, noAutoShow);

        // EventTracker is given the stored application context, not the context passed in.
        EventTracker.getInstance(this.context).onEvent(TAG+"showNativeAd", adId);
    }

    private void showInterstitialAd(final Context context, final String adId, final AdEventListener fallbackCallback, final boolean autoShow, final AdEventListener primaryCallback, final boolean noAutoShow) {
        Log.d(TAG, "showInterstitialAd");

        MoPubInterstitialAdManager manager = null;
        if(interstitialAds.containsKey(adId)) {
            manager = interstitialAds.get(adId);
        }

        if(manager == null || (!manager.isAdReady() && !manager.isLoading())) {
            manager = new MoPubInterstitialAdManager();
            interstitialAds.put(adId, manager);
        }
        manager.show(context, adId, fallbackCallback, autoShow, primaryCallback, noAutoShow);

        EventTracker.getInstance(this.context).onEvent(TAG+"showInterstitialAd", adId);
    }

    private void showBanner(String adId, ViewGroup adContainer, String adTag, AdEventListener fallbackCallback, boolean autoShow, AdEventListener primaryCallback, boolean noAutoShow) {
        Log.d(TAG, "showBanner");
        BannerAdHolder holder = null;
        if(bannerAds.containsKey(adId)) {
            holder = bannerAds.get(adId);
        }

        // Same reuse rule as for native ads: a banner that is already attached is not ready. Once
        // its load has finished, it is replaced by a new holder.
        if(holder == null || (!holder.isBannerReady() && !holder.isLoading())) {
            holder = new BannerAdHolder();
            bannerAds.put(adId, holder);
        }

        // In BannerAdHolder's order, fallbackCallback becomes appListener, primaryCallback becomes
        // extListener and noAutoShow becomes deferred, so the primary callback is notified in
        // preference to the fallback.
        holder.showBanner(context, adId, adContainer, adTag, fallbackCallback, autoShow, primaryCallback, noAutoShow);

        EventTracker.getInstance(context).onEvent(TAG+"showBanner", adId);
    }
    /**
     * Returns true only when a holder is stored for this id and isBannerReady reports a detached,
     * loaded view. A null id or a missing entry returns false.
     */
    private boolean isBannerLoaded(String adId) {
        if(adId == null) {
            return false;
        }
        if(bannerAds == null) {
            return false;
        }
        if(!bannerAds.containsKey(adId)) {
            return false;
        }
        if(bannerAds.get(adId) != null) {
            if(!bannerAds.get(adId).isBannerReady()) {
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    private boolean isNativeLoaded(String adId) {
        if(adId == null) {
            return false;
        }
        if(nativeAds == null) {
            return false;
        }
        if(!nativeAds.containsKey(adId)) {
            return false;
        }
        if(nativeAds.get(adId) != null) {
            if(!nativeAds.get(adId).isAdReady()) {
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    public boolean isInterstitialLoaded(String adId) {
        if(adId == null) {
            return false;
        }
        if(interstitialAds == null) {
            return false;
        }
        if(!interstitialAds.containsKey(adId)) {
            return false;
        }
        if(interstitialAds.get(adId) != null) {
            if(!interstitialAds.get(adId).isAdReady()) {
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * Shorthand for no primary callback and noAutoShow false.
     */
    public void showAd(final AdPlacement placement, final AdShowParams params) {
        showAd(placement, params, null, false);
    }

    /**
     * autoShow comes from placement.isEnabled() for all three types, and a native ad's showSecs
     * comes from placement.getCount(). Any type other than 1, 2 or 3 does nothing.
     */
    public void showAd(final AdPlacement placement, final AdShowParams params, final AdEventListener primaryCallback, final boolean noAutoShow) {
        Log.d(TAG, "showAd");

        if(placement == null) {
            return;
        }

        switch(placement.getType()) {
            case 1: // banner
                showBanner(placement.getPlacementId(), params.getContainer(), placement.getName(), params.getListener(), placement.isEnabled(), primaryCallback, noAutoShow);
                break;
            case 2: // interstitial
                showInterstitialAd(params.getActivity(), placement.getPlacementId(), params.getListener(), placement.isEnabled(), primaryCallback, noAutoShow);
                break;
            case 3: // native
                showNativeAd(params.getActivity(), placement.getPlacementId(), params.getContainer(), params.getLayoutId(), placement.getCount(), params.getListener(), placement.isEnabled(), primaryCallback, noAutoShow);
                break;
            default:
                break;
        }
    }

    /**
     * The three maps are checked in turn, banner, then native, then interstitial. The result is
     * true if any of them holds a ready entry under this id.
     */
    public boolean isAdReady(final String adId) {
        return isBannerLoaded(adId) || isNativeLoaded(adId) || isInterstitialLoaded(adId);
    }

}
