/*
 * Holds the parsed remote ad config and shows ads per scene. setConfig must run first: it parses
 * the response, builds an AdConfigStore, starts MoPub with the id from it and hands the scene
 * configs to a background preloader. showAd and showAdIfCached then look up the scene and scan its
 * placements in order for one that a network manager reports ready. If none is ready, they start
 * showFlow at index 0. showFlow sends one placement to its network manager with a
 * ChainedAdListener, which calls showFlow again with the next index when that placement errors.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import java.util.List;
import java.util.Map;

/**
 * Routes ad requests per scene through ordered placements. Network 2 goes to MoPubAdManager, 1 to
 * FacebookAdManager and 0 to AdmobAdManager.
 */
public class AdManager {
    /**
     * Created by the first getInstance call; the context from that call is the one kept, and later
     * contexts are ignored.
     */
    private static AdManager instance;
    /**
     * Null until setConfig creates a store; while it is null, both show methods report "config not
     * prepared".
     */
    private AdConfigStore config;
    Context context;
    private JsonParser parser;
    static final String TAG = "gkg";

    /**
     * Keeps the application context rather than the caller's, so the singleton does not hold an
     * Activity; the log reports how many milliseconds the setup took.
     */
    private AdManager(Context app) {
        context = app.getApplicationContext();
        long initTime = System.currentTimeMillis();
        parser = new JsonParser();
        AdChecker.getInstance(app).updateAdmobChecked();
        Log.d(TAG, "other init : " + (System.currentTimeMillis() - initTime));
    }

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    /**
     * Logs a start event, then starts MoPub only for a non-blank ad unit id; a blank or null id
     * logs an error event and leaves the SDK uninitialised. Completion is reported through
     * SdkInitListener. Runs on every successful setConfig, not just the first.
     */
    private void initMoPub(Context appContext, String mopubId) {
        EventTracker.getInstance(appContext).logEvent("ACT_MOPUB_INIT_START", "");
        if (!StringUtils.isBlank(mopubId)) {
            SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(mopubId)
                    .withLegitimateInterestAllowed(false)
                    .build();
            MoPub.initializeSdk(appContext, sdkConfiguration,
                    new SdkInitListener(this, appContext));
        } else {
            EventTracker.getInstance(appContext).logEvent("ACT_MOPUB_ERR_NULLID", "");
        }
    }

    /**
     * Hands a non-empty scene map to SlotCacheUpdater on the shared executor, so caching runs off
     * the calling thread; a null store, null map or empty map does nothing.
     */
    private void preloadAds(AdConfigStore servConfig) {
        if (servConfig == null) {
            return;
        }
        Map<String, AdConfig> configs = servConfig.getConfigs();
        if (configs == null) {
            return;
        }
        if (configs.size() == 0) {
            return;
        }
        ExecutorHolder.getInstance().getExecutor().submit(new SlotCacheUpdater(this, configs));
    }

    // Shows the placement at index; on error the chained listener moves on to the next one.
    final void showFlow(final String scene, final List<AdPlacement> slots, final int index, final AdShowParams params, final boolean cached) {
        Log.d(TAG, "showAllAd : " + index);
        int size = slots.size();
        // Stops once the index reaches the list size, e.g. index 3 of a three-placement list;
        // ChainedAdListener only asks for indexes below its total, so this guards direct calls.
        if (index >= size) {
            return;
        }
        AdPlacement adPlacement = slots.get(index);
        // A null entry ends the flow silently: no callback fires and later placements are not
        // tried.
        if (adPlacement == null) {
            return;
        }
        // The app's listener may be null; ChainedAdListener checks it before each forward.
        AdEventListener parentListener = params == null ? null : params.getListener();
        // A fresh listener per attempt carries the index, size and scene, so an error can resume
        // at index + 1.
        ChainedAdListener listener = new ChainedAdListener(this,parentListener, index, size, scene, slots, params, cached);
        switch (adPlacement.getNetwork()) {
            case 2:
                MoPubAdManager.getInstance(context).showAd(adPlacement, params, listener, cached);
                break;
            case 1:
                // When the Facebook check is off, the error goes through the chained listener, so
                // the flow still advances to the next placement instead of stopping.
                if (AdChecker.getInstance(context).getFbChecked()) {
                    FacebookAdManager.getInstance(context).showAdWithListeners(scene, adPlacement, params, listener, cached);
                } else {
                    listener.onError(-16, "ad error: fb controlled");
                }
                break;
            case 0:
                // Same gating for AdMob, with the same fall-through to the next placement.
                if (AdChecker.getInstance(context).getAdmobChecked()) {
                    Log.d(TAG, "canShow");
                    AdmobAdManager.getInstance(context).showAd(scene, adPlacement, params, listener, cached);
                } else {
                    listener.onError(-16, "ad error: admob controlled");
                }
            // Unknown network codes neither show nor report anything, so the flow stops at that
            // placement with no callback.
            default:
                break;
        }
    }

    /**
     * Needs non-null params, since its listener is read first.
     */
    public void showAd(String scene, AdShowParams params) {
        AdEventListener adEventListener = params.getListener();
        Log.d(TAG, "showAd : " + scene);
        // Each early exit reports onError with code -6 and then onNoCached, and only when a
        // listener is set.
        if (config == null) {
            if (adEventListener != null) {
                adEventListener.onError(-6, "config not prepared");
                adEventListener.onNoCached("no cached");
            }
            Log.e(TAG, "showAd error : config not prepared");
            return;
        }
        AdConfig adConfig = config.getConfig(scene);
        if (adConfig == null || !adConfig.isEnabled()) {
            if (adEventListener != null) {
                adEventListener.onError(-6, "ad not enable");
                adEventListener.onNoCached("no cached");
            }
            Log.e(TAG, "showAd error : ad not enable");
            return;
        }
        if (adConfig.getPlacements() == null || adConfig.getPlacements().size() <= 0) {
            if (adEventListener != null) {
                adEventListener.onError(-6, "ad not has flows");
                adEventListener.onNoCached("no cached");
            }
            Log.e(TAG, "showAd error : ad not has flows");
            return;
        }
        // Show the first already cached placement; otherwise load through the flow.
        List<AdPlacement> list = adConfig.getPlacements();
        boolean cached;
        for (int i = 0; i < list.size(); i++) {
            AdPlacement adPlacement = list.get(i);
            switch (adPlacement.getNetwork()) {
                case 2:
                    cached = MoPubAdManager.getInstance(context).isAdReady(adPlacement.getPlacementId());
                    Log.d(TAG, scene + " MB cached : " + cached);
                    // A ready placement is shown with the two-argument call, so no
                    // ChainedAdListener is attached to it.
                    if (cached) {
                        MoPubAdManager.getInstance(context).showAd(adPlacement, params);
                        return;
                    } else {
                        break;
                    }
                case 1:
                    cached = FacebookAdManager.getInstance(context).isAdCached(adPlacement.getPlacementId());
                    Log.d(TAG, scene + " FB cached : " + cached);
                    if (cached) {
                        FacebookAdManager.getInstance(context).showAd(scene, adPlacement, params);
                        return;
                    } else {
                        break;
                    }
                case 0:
                    cached = AdmobAdManager.getInstance(context).isAdReady(adPlacement.getPlacementId());
                    if (cached) {
                        AdmobAdManager.getInstance(context).showAd(scene, adPlacement, params);
                        return;
                    } else {
                        Log.d(TAG, scene + " Admob cached : " + cached);
                        break;
                    }
            }
            // Reached only when no placement was ready, because a ready one returns inside the
            // switch. With three unready placements, onNoCached fires once, at i = 2, before
            // loading starts.
            if (i == list.size() - 1) {
                if (adEventListener != null) {
                    adEventListener.onNoCached("no cached");
                }
            }
        }
        // Starts from the first placement, not from the first unready one, with cached set to
        // false.
        showFlow(scene, adConfig.getPlacements(), 0, params, false);
    }

    /**
     * Parses the remote config, then initialises MoPub with its ad unit id, then preloads. On
     * any failure the previous config is kept and a failure event is logged.
     */
    public void setConfig(String strResp) {
        Log.d(TAG, "setConfig");
        try {
            // A parse exception here leaves the earlier store untouched.
            ConfigMap map = parser.fromJson(strResp, ConfigMap.class);
            // The field is replaced before load runs, so an exception in load, MoPub start or
            // preloading leaves this new store in place rather than the previous one.
            config = new AdConfigStore();
            config.load(context, map);
            initMoPub(context, config.getMopubId());
            preloadAds(config);
            // Logged only after every earlier step returned without throwing.
            EventTracker.getInstance(context).onEvent("Remote_Cfg_Parse_Success", "");
            Log.d(TAG, "cfg size : " + (config.getConfigs() == null ? 0 : config.getConfigs().size()));
        } catch (Exception e) {
            Log.e(TAG, "cfg error : " + e.getMessage());
            e.printStackTrace();
            EventTracker.getInstance(context).onEvent("Remote_Cfg_Parse_Failed", "");
        }

    }

    /**
     * Only checks readiness and needs non-null params. A ready placement is reported with
     * onCacheLoaded then onLoaded, and nothing is shown here. Otherwise the listener gets
     * onNoCached and the flow runs with cached set to true, which each ChainedAdListener passes on
     * to later placements.
     */
    public void showAdIfCached(String scene, AdShowParams params) {
        AdEventListener adEventListener = params.getListener();
        Log.d(TAG, "showAd : " + scene);
        if (config == null) {
            if (adEventListener != null) {
                adEventListener.onError(-6, "config not prepared");
                adEventListener.onNoCached("no cached");
            }
            Log.e(TAG, "showAd error : config not prepared");
            return;
        }
        AdConfig adConfig = config.getConfig(scene);
        if (adConfig == null || !adConfig.isEnabled()) {
            if (adEventListener != null) {
                adEventListener.onError(-6, "ad not enable");
                adEventListener.onNoCached("no cached");
            }
            Log.e(TAG, "showAd error : ad not enable");
            return;
        }
        if (adConfig.getPlacements() == null || adConfig.getPlacements().size() <= 0) {
            if (adEventListener != null) {
                adEventListener.onError(-6, "ad not has flows");
                adEventListener.onNoCached("no cached");
            }
            Log.e(TAG, "showAd error : ad not has flows");
            return;
        }
        List<AdPlacement> list = adConfig.getPlacements();
        boolean cached;
        for (int i = 0; i < list.size(); i++) {
            AdPlacement adPlacement = list.get(i);
            switch (adPlacement.getNetwork()) {
                case 2:
                    cached = MoPubAdManager.getInstance(context).isAdReady(adPlacement.getPlacementId());
                    Log.d(TAG, scene + " MB pre cached : " + cached);
                    break;
                case 1:
                    cached = FacebookAdManager.getInstance(context).isAdCached(adPlacement.getPlacementId());
                    Log.d(TAG, scene + " FB pre cached : " + cached);
                    break;
                case 0:
                    cached = AdmobAdManager.getInstance(context).isAdReady(adPlacement.getPlacementId());
                    Log.d(TAG, scene + " Admob pre cached : " + cached);
                    break;
                default:
                    // Unknown networks count as not ready.
                    cached = false;
                    break;
            }
            if (cached) {
                if (adEventListener != null) {
                    adEventListener.onCacheLoaded("cached");
                    adEventListener.onLoaded("cached");
                }
                return;
            }
            if (i == list.size() - 1) {
                if (adEventListener != null) {
                    adEventListener.onNoCached("no cached");
                }
            }
        }
        showFlow(scene, adConfig.getPlacements(), 0, params, true);
    }
}
