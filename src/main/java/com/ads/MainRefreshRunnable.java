/*
 * Runnable that asks the main activity to show its main ad when run, for posting as a deferred
 * step.
 */
package com.ads;

import calvero.forfree.boostcleaner.ui.activity.MainActivity;

public class MainRefreshRunnable implements Runnable {
    final MainActivity activity;

    public MainRefreshRunnable(MainActivity activity){
        this.activity=activity;
    }
    @Override
    public void run() {
        MainActivity.showMainAdFor(activity);
    }
}
