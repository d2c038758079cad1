/*
 * Runnable that, when run, finishes the phone-boost activity through its clean-complete path, for
 * use as a deferred step.
 */
package com.ads;

import calvero.forfree.boostcleaner.ui.activity.PhoneBoostActivity;

public class PhoneBoostRunnable implements Runnable {
    final PhoneBoostActivity activity;

    public PhoneBoostRunnable(PhoneBoostActivity activity){
        this.activity=activity;
    }
    @Override
    public void run() {
        PhoneBoostActivity.finishWithCleanComplete(activity);
    }
}
