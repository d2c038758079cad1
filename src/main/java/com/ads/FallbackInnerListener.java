/*
 * Listener for the ad actually shown inside BaseAdActivity's container, created by
 * FallbackOuterListener once a cached ad is ready. It logs close, error and shown events, and on
 * close it ends the activity reached through the outer listener.
 */
package com.ads;

import android.util.Log;

class FallbackInnerListener extends AdEventListener {
    final FallbackOuterListener outerListener;

    FallbackInnerListener(FallbackOuterListener listener) {
        outerListener = listener;
    }

    @Override
    public <T> void onClosed(T source) {
        super.onClosed(source);
        Log.d(BaseAdActivity.TAG, "onClosed in");
        // Closing the inner ad also closes the activity, so dismissing the ad leaves the ad
        // screen.
        EventTracker.getInstance(outerListener.activity).logEvent("NF_AD_CLOSED", "");
        outerListener.activity.closeAd();
    }

    @Override
    public void onError(int errCode, String errMessage) {
        super.onError(errCode, errMessage);
        // Errors are only logged, and the activity stays open.
        EventTracker.getInstance(outerListener.activity).logEvent("NF_AD_ERROR", errCode+"_"+errMessage);
    }

    @Override
    public <T> void onShown(T source) {
        super.onShown(source);
        Log.d(BaseAdActivity.TAG, "onShown in");
        String adType = "";
        try {
            if(source != null){
                adType = source.getClass().getSimpleName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.getInstance(outerListener.activity)
                .logEvent("NF_AD_SHOWN", adType);
    }

}
