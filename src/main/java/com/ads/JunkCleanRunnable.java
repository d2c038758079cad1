/*
 * Runnable that, when run, opens the clean-complete screen for the held junk-clean activity, for
 * use as a deferred step.
 */
package com.ads;

import calvero.forfree.boostcleaner.ui.activity.JunkCleanActivity;

public class JunkCleanRunnable implements Runnable {
    final JunkCleanActivity activity;

    public JunkCleanRunnable(JunkCleanActivity activity){
        this.activity=activity;
    }
    @Override
    public void run() {
        JunkCleanActivity.launchCleanCompleteFor(activity);
    }
}
