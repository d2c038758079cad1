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
    public <T> void onFinished(T initiator) {
        super.onFinished(initiator);
        BatterySaverActivity.launchCleanCompleteFor(activity);
    }

    @Override
    public <T> void onStarted(T initiator) {
        super.onStarted(initiator);
        // A different complete screen is launched at ad start than at ad finish.
        BatterySaverActivity.launchCleanCompleteFullFor(activity);
    }
}
