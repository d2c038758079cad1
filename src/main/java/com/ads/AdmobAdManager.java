/*
 * Routes ad requests to per-format holders keyed by ad unit id, so an ad loaded for one request
 * can be reused by a later request for the same unit. The public showAd overloads narrow down to
 * one that picks banner, interstitial, native or rewarded handling from the placement type. Each
 * private show method reuses the stored holder unless that holder is neither cached nor loading;
 * in that case a fresh holder replaces it. isAdReady asks the four maps in turn. One instance
 * holds the application context and all four maps.
 */
package com.ads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class AdmobAdManager {

    /**
     * Created lazily by getInstance, and nothing here ever resets it, so the maps and their
     * holders are shared by every caller.
     */
    private static AdmobAdManager instance;
    /**
     * Each map holds at most one holder per ad unit id; a put for an id that is already present
     * replaces the old holder.
     */
    private Map<String, BannerHolder> bannerHolders = new HashMap<>();
    private Map<String, InterstitialHolder> interstitialHolders = new HashMap<>();
    private Map<String, RewardAdManager> rewardedHolders = new HashMap<>();
    private Map<String, AdmobNativeAdManager> nativeHolders = new HashMap<>();

    /**
     * Application context from the first getInstance call, handed to every holder and to
     * EventTracker.
     */
    private Context context;

    /**
     * The first call's context builds the instance; later calls return that instance and ignore
     * their argument. Only the application context is kept, so an activity passed here is not
     * retained.
     */
    public static AdmobAdManager getInstance(Context context) {

        if (instance == null) {
            instance = new AdmobAdManager(context);
        }
        return instance;
    }


    private AdmobAdManager(Context context) {
        super();
        this.context = context.getApplicationContext();
    }


    /**
     * 展示banner广告
     *
     * @param slotName        广告位名称
     * @param adUnitId        广告id
     * @param containerView   广告位置
     * @param adSize          广告大小名称
     * @param appAdListener   应用内的listener
     * @param selfShow        广告缓存后，是否需要自动展示
     * @param extAdListener   外部传入的listener
     * @param cacheRequireAds true, 只缓存广告，不自动展示
     */
    private void showBanner(String slotName,
                            String adUnitId,
                            ViewGroup containerView,
                            String adSize,
                            AdEventListener appAdListener,
                            boolean selfShow,
                            AdEventListener extAdListener,
                            boolean cacheRequireAds) {
        Log.d("AdmobAd", "showBanner");

        //查看缓存中是否有banner，有，展示banner，否则重新加载广告
        BannerHolder cachedHolder = null;
        if (bannerHolders.containsKey(adUnitId)) {
            cachedHolder = bannerHolders.get(adUnitId);
        }

        // && binds tighter than ||, so a new holder is made when none exists, or when the old one
        // has no cached ad and no load in progress. A loading holder is kept so its request is not
        // started twice; a second call during a load reaches BannerHolder.showAd, which returns
        // early.
        if (cachedHolder == null || !cachedHolder.isCached() && !cachedHolder.isLoading()) {
            cachedHolder = new BannerHolder();
            bannerHolders.put(adUnitId, cachedHolder);
        }

        // The holder overwrites its listeners, container and cache-only flag with these arguments,
        // so the most recent caller receives callbacks for this unit.
        cachedHolder.showAd(context, slotName,
                adUnitId, containerView, adSize,
                appAdListener, selfShow, extAdListener, cacheRequireAds);
    }

    /**
     * 显示全屏广告
     *
     * @param slotName        广告位名称
     * @param adUnitId        广告id
     * @param appAdListener   应用内的listener
     * @param selfShow        广告缓存后，是否需要自动展示
     * @param extAdListener   外部传入的listener
     * @param cacheRequireAds true, 只缓存广告，不自动展示
     */
    private void showInterstitialAd(String slotName,
                                    String adUnitId,
                                    AdEventListener appAdListener,
                                    boolean selfShow,
                                    AdEventListener extAdListener,
                                    boolean cacheRequireAds) {
        Log.d("AdmobAd", "showInterstitialAd");

        //查看缓存中是否有interstitial，有，展示interstitial,否则重新初始化广告
        InterstitialHolder cachedHolder = null;
        if (interstitialHolders.containsKey(adUnitId)) {
            cachedHolder = interstitialHolders.get(adUnitId);
        }

        // Same replacement rule as for banners. A holder whose ad was already shown no longer
        // counts as cached, so once it is not loading it is swapped for a new one.
        if (cachedHolder == null || !cachedHolder.isCached() && !cachedHolder.isLoading()) {
            cachedHolder = new InterstitialHolder();
            interstitialHolders.put(adUnitId, cachedHolder);
        }

        cachedHolder.showAd(context, slotName, adUnitId, appAdListener, selfShow,
                extAdListener, cacheRequireAds);
        // Tracked on every call, whether the holder showed a cached ad, started a load or returned
        // because a load was pending.
        EventTracker.getInstance(context).onEvent("AdmobAdshowInterstitialAd", adUnitId);
    }

    /**
     * 展示reward广告
     *
     * @param slotName        广告位名称
     * @param adUnitId        广告id
     * @param appAdListener   应用内的listener
     * @param selfShow        广告缓存后，是否需要自动展示
     * @param extAdListener   外部传入的listener
     * @param cacheRequireAds true, 只缓存广告，不自动展示
     */
    private void showRewardedAd(String slotName,
                                String adUnitId,
                                AdEventListener appAdListener,
                                boolean selfShow,
                                AdEventListener extAdListener,
                                boolean cacheRequireAds) {
        Log.d("AdmobAd", "showRewardedAd");

        //查看缓存中是否有reward，有，展示reward,否则重新初始化广告
        RewardAdManager cachedHolder = null;
        if (rewardedHolders.containsKey(adUnitId)) {
            cachedHolder = rewardedHolders.get(adUnitId);
        }

        // The stored RewardAdManager is replaced only when isRewardCached and isRewardReady both
        // return false; otherwise it is reused.
        if (cachedHolder == null || !cachedHolder.isRewardCached() && !cachedHolder.isRewardReady()) {
            cachedHolder = new RewardAdManager();
            rewardedHolders.put(adUnitId, cachedHolder);
        }

        cachedHolder.showRewardAd(context, slotName, adUnitId, appAdListener, selfShow,
                extAdListener, cacheRequireAds);
        // Tracked after every rewarded request, whatever the holder did with it.
        EventTracker.getInstance(context).onEvent("AdmobAdshowRewardedAd", adUnitId);
    }

    /**
     * 展示本地native广告
     *
     * @param cacheRequireAds true, 只缓存广告，不自动展示
     */
    private void showNativeAd(String slotName,
                              String adUnitId,
                              ViewGroup containerView,
                              int layoutId,
                              AdEventListener appAdListener,
                              boolean selfShow,
                              AdEventListener extAdListener,
                              boolean cacheRequireAds) {
        Log.d("AdmobAd", "showNativeAd");

        //查看缓存中是否有native广告，有，展示native广告,否则重新初始化广告
        AdmobNativeAdManager cachedHolder = null;
        if (nativeHolders.containsKey(adUnitId)) {
            cachedHolder = nativeHolders.get(adUnitId);
        }

        // Reuse depends on hasCachedAd and isLoading, following the same rule as for banners and
        // interstitials.
        if (cachedHolder == null || !cachedHolder.hasCachedAd() && !cachedHolder.isLoading()) {
            cachedHolder = new AdmobNativeAdManager();
            nativeHolders.put(adUnitId, cachedHolder);
        }

        cachedHolder.showAd(context, slotName, adUnitId, containerView, layoutId, appAdListener,
                selfShow, extAdListener, cacheRequireAds);
        EventTracker.getInstance(context).onEvent("AdmobAdshowNativeAd", adUnitId);
    }


    /**
     * banner广告是否缓存
     */
    private boolean isBannerReady(String adUnitId) {
        // Each guard returns false rather than throwing: a null id, an absent key or a null stored
        // value all count as not ready.
        if (adUnitId == null) {
            return false;
        }

        if (bannerHolders == null) {
            return false;
        }

        if (!bannerHolders.containsKey(adUnitId)) {
            return false;
        }

        BannerHolder bannerHolder = bannerHolders.get(adUnitId);
        if (bannerHolder == null) {
            return false;
        }

        // True only when a banner finished loading and is not attached to any parent; see
        // BannerHolder.isCached.
        return bannerHolder.isCached();
    }

    /**
     * 全屏广告是否缓存
     */
    private boolean isInterstitialReady(String adUnitId) {
        if (adUnitId == null) {
            return false;
        }

        if (interstitialHolders == null) {
            return false;
        }

        if (!interstitialHolders.containsKey(adUnitId)) {
            return false;
        }

        InterstitialHolder interHolder = interstitialHolders.get(adUnitId);
        if (interHolder == null) {
            return false;
        }

        // True only if the interstitial has loaded and this holder has not shown it yet.
        return interHolder.isCached();
    }

    /**
     * 本地广告是否缓存
     */
    private boolean isNativeReady(String adUnitId) {
        if (adUnitId == null) {
            return false;
        }

        if (nativeHolders == null) {
            return false;
        }

        if (!nativeHolders.containsKey(adUnitId)) {
            return false;
        }

        AdmobNativeAdManager nativeHolder = nativeHolders.get(adUnitId);
        if (nativeHolder == null) {
            return false;
        }

        // Readiness comes from the native holder's hasCachedAd.
        return nativeHolder.hasCachedAd();
    }


    /**
     * reward广告是否缓存
     */
    private boolean isRewardedReady(String adUnitId) {
        if (adUnitId == null) {
            return false;
        }

        if (rewardedHolders == null) {
            return false;
        }

        if (!rewardedHolders.containsKey(adUnitId)) {
            return false;
        }

        RewardAdManager rewardHolder = rewardedHolders.get(adUnitId);
        if (rewardHolder == null) {
            return false;
        }

        // Only isRewardCached is consulted here, while showRewardedAd also looks at isRewardReady
        // when deciding whether to replace the holder.
        return rewardHolder.isRewardCached();
    }


    /**
     * 展示广告
     *
     * @param slotName        广告位名称
     * @param placement       广告配置信息
     * @param adShowParams    广告位置
     */
    public void showAd(String slotName,
                       AdPlacement placement,
                       AdShowParams adShowParams) {
        Log.d("AdmobAd", "showAd");
        // Delegates with no external listener, so callbacks go to the listener inside
        // AdShowParams.
        this.showAd(slotName, placement, adShowParams, null);
    }


    /**
     * 展示广告
     *
     * @param extAdListener   外部传入的listener
     */
    public void showAd(String slotName,
                       AdPlacement placement,
                       AdShowParams adShowParams,
                       AdEventListener extAdListener) {
        Log.d("AdmobAd", "showAd");
        // Defaults cacheRequireAds to false, so an enabled placement may be displayed as soon as
        // its ad is available.
        this.showAd(slotName, placement, adShowParams, extAdListener, false);
    }

    /**
     * 展示广告
     *
     * @param slotName      广告位名称
     * @param placement     广告配置信息
     * @param adShowParams  广告位置
     * @param extAdListener 外部传入的listener
     * @param cacheRequireAds true, 只缓存广告，不自动展示
     */
    public void showAd(String slotName,
                       AdPlacement placement,
                       AdShowParams adShowParams,
                       AdEventListener extAdListener,
                       boolean cacheRequireAds) {
        Log.d("AdmobAd", "showAd");
        // A null placement does nothing. adShowParams is not checked and its getters are called
        // for every handled type, so it must be non-null for types 1 to 4.
        if (placement == null) {
            return;
        }

        // Type 1 is banner, 2 interstitial, 3 native and 4 rewarded; any other value does nothing.
        // placement.isEnabled() is passed as selfShow, so when it is false the banner and
        // interstitial holders load or report the ad but do not attach or show it themselves.
        switch (placement.getType()) {
            case 1:
                // The placement name is passed as the banner size string, which parseAdSize maps
                // to an AdSize; for example "300x250_as" gives MEDIUM_RECTANGLE.
                showBanner(slotName,
                        placement.getPlacementId(),
                        adShowParams.getContainer(),
                        placement.getName(),
                        adShowParams.getListener(),
                        placement.isEnabled(), extAdListener,
                        cacheRequireAds);
                break;
            case 2:
                showInterstitialAd(slotName,
                        placement.getPlacementId(),
                        adShowParams.getListener(),
                        placement.isEnabled(),
                        extAdListener,
                        cacheRequireAds);
                break;
            case 3:
                showNativeAd(slotName,
                        placement.getPlacementId(),
                        adShowParams.getContainer(),
                        adShowParams.getLayoutId(),
                        adShowParams.getListener(),
                        placement.isEnabled(),
                        extAdListener,
                        cacheRequireAds);
                break;
            case 4:
                showRewardedAd(slotName,
                        placement.getPlacementId(),
                        adShowParams.getListener(),
                        placement.isEnabled(),
                        extAdListener,
                        cacheRequireAds);
                break;
        }
    }

    /**
     * 检查对于给定的adunitid是否有广告已经缓存
     */
    public boolean isAdReady(String adUnit) {
        // Checks banner, interstitial, native and then rewarded, stopping at the first true. A
        // null id, or one unknown to all four maps, gives false.
        return isBannerReady(adUnit) || isInterstitialReady(adUnit)
                || isNativeReady(adUnit) || isRewardedReady(adUnit);
    }

}
