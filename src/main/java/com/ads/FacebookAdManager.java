/*
 * Process-wide registry of Facebook banner, native and interstitial ad objects, with one map per
 * kind keyed by placement id. showAdWithListeners dispatches on AdPlacement.getType to a per-kind
 * show method. That method reuses the stored object if it is cached or still loading, otherwise
 * replaces it, then delegates the show and logs an event. isAdCached reports whether any of the
 * three maps holds a cached ad for an id. All work uses the application context taken at the first
 * getInstance.
 */
package com.ads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FacebookAdManager {
    /**
     * The first caller's context fixes the application context for the process; contexts passed to
     * later calls are ignored.
     */
    private static FacebookAdManager instance;

    private Context appContext;

    /**
     * Keyed by placement id rather than slot name, so two slots with the same id share one ad
     * object.
     */
    private Map<String , BannerAd> bannerAds = new HashMap<>();
    private Map<String , FacebookNativeAdManager> nativeAds = new HashMap<>();
    private Map<String, InterstitialAdManager> interstitialAds = new HashMap<>();

    private FacebookAdManager(Context context) {
        appContext = context.getApplicationContext();
    }

    public static FacebookAdManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new FacebookAdManager(ctx);
        }
        return instance;
    }

    private void showNativeAd(String slotName, String placement, ViewGroup adContainer,
                              int layoutId, int count, float scale, AdEventListener appListener,
                              boolean autoShow, AdEventListener extListener, boolean noSelfShow) {
        Log.d("FacebookAd","showNativeAd");

        FacebookNativeAdManager ad = null;
        if(nativeAds.containsKey(placement)){
            ad = nativeAds.get(placement);
        }
        // Reuse an ad that is cached or still loading, otherwise start a fresh one
        if(ad == null){
            ad = new FacebookNativeAdManager();
            nativeAds.put(placement, ad);
        }else{
            if(!ad.isNativeCached() && !ad.isLoading()){
                ad = new FacebookNativeAdManager();
                nativeAds.put(placement, ad);
            }
        }

        // appListener comes from the show params; extListener is passed in separately.
        ad.showAd(appContext, slotName, placement, adContainer, layoutId, count, scale, appListener, autoShow, extListener, noSelfShow);

        EventTracker.getInstance(appContext).onEvent("FacebookAdshowNativeAd", placement);
    }

    private void showBannerAd(String slotName, String placement, ViewGroup adContainer, String shape,
                              AdEventListener appListener,
                              boolean autoShow, AdEventListener extListener, boolean noSelfShow){
        Log.d("FacebookAd", "showBanner");

        BannerAd ad = null;
        if(bannerAds.containsKey(placement)){
            ad = bannerAds.get(placement);
        }
        // Same rule as for native ads: an entry that is neither cached nor loading is replaced, so
        // a failed banner or one already attached to a view is not reused.
        if(ad == null){
            ad = new BannerAd();
            bannerAds.put(placement, ad);
        }else{
            if(!ad.isCached() && !ad.isLoading()){
                ad = new BannerAd();
                bannerAds.put(placement, ad);
            }
        }
        ad.showAd(appContext, slotName, placement, adContainer, shape, appListener, autoShow, extListener, noSelfShow);

        EventTracker.getInstance(appContext).onEvent("FacebookAdshowBanner", placement);
    }

    private void showInterstitialAd(String slotName, String placement, AdEventListener appListener,
                                    boolean autoShow, AdEventListener extListener, boolean noSelfShow){
        Log.d("FacebookAd","showInterstitialAd");

        InterstitialAdManager ad = null;
        if(interstitialAds.containsKey(placement)){
            ad = interstitialAds.get(placement);
        }
        // Same reuse rule again: only a cached or still-loading interstitial is kept for the next
        // show.
        if(ad == null){
            ad = new InterstitialAdManager();
            interstitialAds.put(placement, ad);
        }else{
            if(!ad.isInterstitialCached() && !ad.isLoading()){
                ad = new InterstitialAdManager();
                interstitialAds.put(placement, ad);
            }
        }

        ad.showInterstitialAd(appContext, slotName, placement, appListener, autoShow, extListener, noSelfShow);

        EventTracker.getInstance(appContext).onEvent("FacebookAdshowInterstitialAd", placement);
    }

    /**
     * Any null or missing step gives false; only a stored ad that reports isCached gives true.
     */
    private boolean isBannerCached(String placement){
        if(placement == null){
            return false;
        }
        if(bannerAds == null){
            return false;
        }
        if(!bannerAds.containsKey(placement)){
            return false;
        }
        if(bannerAds.get(placement) == null){
            return false;
        }else{
            if(!bannerAds.get(placement).isCached()){
                return false;
            }else{
                return true;
            }
        }
    }

    private boolean isNativeCached(String placement){
        if(placement == null){
            return false;
        }
        if(nativeAds == null){
            return false;
        }
        if(!nativeAds.containsKey(placement)){
            return false;
        }
        if(nativeAds.get(placement) == null){
            return false;
        }else{
            if(!nativeAds.get(placement).isNativeCached()){
                return false;
            }else{
                return true;
            }
        }
    }

    public boolean isInterstitialCached(String placement){
        if(placement == null){
            return false;
        }
        if(interstitialAds == null){
            return false;
        }
        if(!interstitialAds.containsKey(placement)){
            return false;
        }
        if(interstitialAds.get(placement) == null){
            return false;
        }else{
            if(!interstitialAds.get(placement).isInterstitialCached()){
                return false;
            }else{
                return true;
            }
        }
    }


    /**
     * Shows without an extra listener and with self-show allowed.
     */
    public void showAd(String slotName, AdPlacement placement, AdShowParams params){
        showAdWithListeners(slotName, placement, params, null, false);
    }

    public void showAdWithListeners(String slotName, AdPlacement placement, AdShowParams params,
                                    AdEventListener extListener, boolean noSelfShow){
        Log.d("FacebookAd","showAd");

        // A null placement does nothing; params must be non-null for types 1 to 3, because each
        // branch reads it.
        if(placement == null){
            return;
        }


        // Types outside 1 to 3 match no case, and nothing is shown.
        switch(placement.getType()){
            case 1://Banner
            {
                // The placement name is passed as the banner shape, so a name such as 300x250
                // selects the size; the enabled flag becomes autoShow.
                showBannerAd(
                        slotName,
                        placement.getPlacementId(),
                        params.getContainer(),
                        placement.getName(),
                        params.getListener(),
                        placement.isEnabled(),
                        extListener,
                        noSelfShow
                );
            }
            break;
            case 2://Interstitial
            {
                showInterstitialAd(
                        slotName,
                        placement.getPlacementId(),
                        params.getListener(),
                        placement.isEnabled(),
                        extListener,
                        noSelfShow
                );
            }
            break;
            case 3://Native
            {
                showNativeAd(
                        slotName,
                        placement.getPlacementId(),
                        params.getContainer(),
                        params.getLayoutId(),
                        placement.getCount(),
                        placement.getScale(),
                        params.getListener(),
                        placement.isEnabled(),
                        extListener,
                        noSelfShow
                );
            }
            break;
        }
    }

    /**
     * Checks banner, then native, then interstitial, stopping at the first match; a null id gives
     * false.
     */
    public boolean isAdCached(String placement){
        return isBannerCached(placement)
                || isNativeCached(placement)
                || isInterstitialCached(placement);
    }
}
