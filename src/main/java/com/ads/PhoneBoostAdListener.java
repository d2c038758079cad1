/*
 * Ad callback for the phone-boost screen. A loaded cached ad opens the full clean-complete screen,
 * and no cached ad finishes the activity through its plain clean-complete path.
 */
package com.ads;

import calvero.forfree.boostcleaner.ui.activity.PhoneBoostActivity;

public class PhoneBoostAdListener extends AdCallback {
    final PhoneBoostActivity activity;

    public PhoneBoostAdListener(PhoneBoostActivity activity){
        this.activity=activity;
    }
    @Override
    public <T> void onCacheLoaded(T ad) {
        super.onCacheLoaded(ad);
        PhoneBoostActivity.launchFullCleanCompleteFor(activity);
    }

    @Override
    public <T> void onNoCached(T ad) {
        super.onNoCached(ad);
        PhoneBoostActivity.finishWithCleanComplete(activity);
    }
}
