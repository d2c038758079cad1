/*
 * Listener that BaseAdActivity passes to AdManager.showAdIfCached. When nothing is cached or the
 * ad closes, it logs and closes the activity. On a cache hit it logs the ad's class name and
 * requests a real show into the activity's container with a FallbackInnerListener. Errors and
 * shown events are only logged.
 */
package com.ads;

import android.util.Log;

class FallbackOuterListener extends AdEventListener {
    final BaseAdActivity activity;

    FallbackOuterListener(BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onNoCached(T source) {
        super.onNoCached(source);
        Log.d(BaseAdActivity.TAG, "onNoCached");
        EventTracker.getInstance(activity).logEvent("NF_NO_CACHE", "");
        // With no cached ad there is nothing to display, so the activity closes at once.
        activity.closeAd();
    }

    @Override
    public <T> void onClosed(T source) {
        super.onClosed(source);
        Log.d(BaseAdActivity.TAG, "onClosed out");
        EventTracker.getInstance(activity).logEvent("NF_AD_CLOSED", "");
        activity.closeAd();
    }

    @Override
    public void onError(int errCode, String errMessage) {
        super.onError(errCode, errMessage);
        Log.d(BaseAdActivity.TAG, "onError");
        // Unlike onNoCached, an error leaves the activity open.
        EventTracker.getInstance(activity).logEvent("NF_AD_ERROR", errCode+"_"+errMessage);

    }

    @Override
    public <T> void onCacheLoaded(T source) {
        super.onCacheLoaded(source);

        // The event label is the source's simple class name, or empty when source is null; for a
        // Facebook banner it is the AdView class name.
        String adType = "";
        try {
            if(source != null){
                adType = source.getClass().getSimpleName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(BaseAdActivity.TAG, "onCacheLoaded : "+adType);
        EventTracker.getInstance(activity)
                .logEvent("NF_CACHE_LOADED", adType);

        // The cached ad is ready, so show it inside the activity's container
        AdManager.getInstance(activity).showAd(
                activity.getPlacement(),
                new AdShowParamsBuilder()
                        .setContainer(activity.adContainer)
                        .setActivity(activity)
                        .setLayoutId(AdLayoutIds.smallAdLayout)
                        .setListener(new FallbackInnerListener(this))
                        .build()
        );
    }

    @Override
    public <T> void onShown(T source) {
        super.onShown(source);
        Log.d(BaseAdActivity.TAG, "onShown out");
        String adType = "";
        try {
            if(source != null){
                adType = source.getClass().getSimpleName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.getInstance(activity)
                .logEvent("NF_AD_SHOWN", adType);
    }
}
