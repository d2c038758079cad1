package com.ads;

import android.view.View;

import calvero.forfree.boostcleaner.ui.activity.CleanCompleteActivity;

/**
 * Shows the clean-complete banner ad and reveals the result container once the ad flow reports no
 * cached banner or fails.
 */
public class CleanCompleteAdListener extends AdCallback {
    final CleanCompleteActivity activity;

    public CleanCompleteAdListener(CleanCompleteActivity activity){
        this.activity=activity;
    }
    @Override
    public <T> void onNoCached(T ad) {
        super.onNoCached(ad);
        // The result container stays hidden until the ad callback reports no cached banner.
        CleanCompleteActivity.getResultContainer(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public <T> void onCacheLoaded(T ad) {
        super.onCacheLoaded(ad);
        // The error listener makes the result container visible even when the banner fails to
        // show.
        AdManager.getInstance(activity).showAd(CleanCompleteActivity.getBannerAdKey(activity),
                new AdShowParamsBuilder()
                        .setContainer(CleanCompleteActivity.getAdContainer(activity))
                        .setActivity(activity)
                        .setListener(new CleanCompleteErrorListener(this))
                        .build());
    }
}
