package com.ads;

import calvero.forfree.boostcleaner.ui.activity.BatterySaverActivity;

/**
 * Ad callback that opens the full clean-complete page when an ad is cached and the plain one when none is.
 */
public class BatterySaverCallback extends AdCallback {
    final BatterySaverActivity activity;

    public BatterySaverCallback(BatterySaverActivity activity) {

        this.activity = activity;
    }

    @Override
    public <T> void onNoCached(T ad) {
        super.onNoCached(ad);
        BatterySaverActivity.launchCleanCompleteFor(activity);
    }

    @Override
    public <T> void onCacheLoaded(T ad) {
        super.onCacheLoaded(ad);
        // With a cached ad the full-screen variant opens; the plain screen follows when it returns.
        BatterySaverActivity.launchCleanCompleteFullFor(activity);
    }
}
