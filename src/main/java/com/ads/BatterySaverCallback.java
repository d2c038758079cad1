package com.ads;

import calvero.forfree.boostcleaner.ui.activity.BatterySaverActivity;

/**
 * Ad callback that opens the complete screen when the ad starts and again when it finishes.
 */
public class BatterySaverCallback extends AdCallback {
    final BatterySaverActivity activity;

    public BatterySaverCallback(BatterySaverActivity activity) {

        this.activity = activity;
    }

    @Override
    public <T> void onNoCached(T initiator) {
        super.onNoCached(initiator);
        BatterySaverActivity.launchCleanCompleteFor(activity);
    }

    @Override
    public <T> void onCacheLoaded(T initiator) {
        super.onCacheLoaded(initiator);
        // A different complete screen is launched at ad start than at ad finish.
        BatterySaverActivity.launchCleanCompleteFullFor(activity);
    }
}
