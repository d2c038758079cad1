/*
 * Runnable that, when run, opens the clean-complete screen for the held BatterySaverActivity
 * through its static launcher.
 */
package com.ads;

import calvero.forfree.boostcleaner.ui.activity.BatterySaverActivity;

public class BatterySaverRunnable implements Runnable {

    final BatterySaverActivity activity;

    public BatterySaverRunnable(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BatterySaverActivity.launchCleanCompleteFor(activity);
    }
}
