/*
 * Runnable that finishes the held exiting activity when run, for posting as a deferred close.
 */
package com.ads;

import calvero.forfree.boostcleaner.ui.activity.ExitingActivity;

public class ExitingFinisher implements Runnable {
    final ExitingActivity activity;

    public ExitingFinisher(ExitingActivity activity){
        this.activity=activity;
    }
    @Override
    public void run() {
        activity.finish();
    }
}
