/*
 * Receives a loaded native ad for AdmobNativeAdManager, stores it as an undisplayed cached ad and
 * clears loading. It then notifies extListener, or else appListener. When the request asked for
 * auto-show and the manager allows it, it displays the ad into the manager's container with the
 * manager's layout.
 */
package com.ads;

import android.content.Context;

class NativeAdLoadListener implements NativeAdLoadCallback {

    final boolean autoShow;
    final String trackingId;
    final Context context;
    final String placement;
    final AdmobNativeAdManager manager;

    NativeAdLoadListener(AdmobNativeAdManager manager, boolean autoShow, Context context, String placement, String trackingId) {
        this.manager = manager;
        this.autoShow = autoShow;
        this.context = context;
        this.placement = placement;
        this.trackingId = trackingId;
    }

    @Override
    public void onNativeAdLoaded(NativeAdData nativeAd) {
        // The manager's state is updated before any check, so the ad stays cached even when it
        // cannot be shown.
        manager.loading = false;
        manager.nativeAd = nativeAd;
        manager.displayed = false;
        // An auto-show request with no container fails with error -4 and skips both the loaded
        // event and onLoaded.
        if (!manager.noAutoShow && autoShow && manager.container == null) {
            if (manager.extListener != null) {
                manager.extListener.onError(-4, "msg : -4");
            } else if (manager.appListener != null) {
                manager.appListener.onError(-4, "msg : -4");
            }
            return;
        }
        EventTracker.getInstance(context).onEvent("AdmobshowNativeAdLoaded", placement);
        if (manager.extListener != null) {
            manager.extListener.onLoaded(manager.nativeAd);
        } else if (manager.appListener != null) {
            manager.appListener.onLoaded(manager.nativeAd);
        }

        if (autoShow) {
            // noAutoShow is read from the manager when the ad arrives, so a later showAd call can
            // stop this ad from being displayed.
            if (manager.noAutoShow) return;
            try {
                manager.displayNativeAd(context, manager.container, manager.layoutId, trackingId);
                if (manager.extListener != null) {
                    manager.extListener.onShown(manager.nativeAd);
                } else if (manager.appListener != null) {
                    manager.appListener.onShown(manager.nativeAd);
                }
            } catch (Exception e) {
                if (manager.extListener != null) {
                    manager.extListener.onError(-8, "msg : " + e.getMessage());
                } else if (manager.appListener != null) {
                    manager.appListener.onError(-8, "msg : " + e.getMessage());
                }
            }
        }
    }
}
