/*
 * Ad callback for the junk-clean screen that picks the next screen by ad cache state: no cached ad
 * opens the plain clean-complete screen, while a loaded cache opens the full variant.
 */
package com.ads;

import calvero.forfree.boostcleaner.ui.activity.JunkCleanActivity;

public class JunkCleanAdListener extends AdCallback {
    final JunkCleanActivity activity;

    public JunkCleanAdListener(JunkCleanActivity activity){
        this.activity=activity;
    }
    @Override
    public <T> void onNoCached(T ad) {
        super.onNoCached(ad);
        JunkCleanActivity.launchCleanCompleteFor(activity);
    }

    @Override
    public <T> void onCacheLoaded(T ad) {
        super.onCacheLoaded(ad);
        JunkCleanActivity.launchCleanCompleteFullFor(activity);
    }
}
