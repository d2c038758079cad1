/*
 * Load listener that logs each outcome and tracks it as a Loader_Load_Failed or
 * Loader_Load_Success event with an empty value; a success also opens CleanCompleteActivity
 * through ActivityLauncher.
 */
package com.ads;

import android.util.Log;

import calvero.forfree.boostcleaner.MyAPP;
import calvero.forfree.boostcleaner.ui.activity.CleanCompleteActivity;

public class LoaderCallback implements LoadListener {

    final MyAPP app;
    public LoaderCallback(MyAPP app) {
        this.app = app;
    }
    @Override
    public void onLoadFailed() {
        Log.e(MyAPP.getTag(), "load onFailed");
        EventTracker.getInstance(MyAPP.getInstance()).onEvent("Loader_Load_Failed", "");
    }

    @Override
    public void onLoadSuccess() {

        Log.d(MyAPP.getTag(), "load Success");
        EventTracker.getInstance(MyAPP.getInstance()).onEvent("Loader_Load_Success", "");
        ActivityLauncher.launch(MyAPP.getInstance(), CleanCompleteActivity.class);
    }
}
