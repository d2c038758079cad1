/*
 * Receives scan and clean events from the junk-cleaning service and moves the junk-clean activity
 * between fragment states. A non-empty scan result shows a list to choose from. A null or empty
 * result, or a finished clean, goes to state 4. Choosing items shows state 3 and hands them to the
 * bound service. Cancelling marks the app as cleaned and loads an interstitial. Scan-cancel,
 * clean-start and clean-cancel events are ignored.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import calvero.forfree.boostcleaner.ui.activity.JunkCleanActivity;

import java.util.List;

public class JunkCleanScanListener implements CleanCallback {
    final JunkCleanActivity activity;

    public JunkCleanScanListener(JunkCleanActivity activity){
        this.activity=activity;
    }
    @Override
    public void onScanCompleted(Context ctx, List<AppJunkInfo> apps) {
        if(apps !=null&& apps.size()>0) {
            JunkCleanActivity.showResultListFor(activity, apps, JunkCleanActivity.getListener(activity));
        }else {
            Log.d(JunkCleanActivity.getTag(), "scan apps is null");
            JunkCleanActivity.showFragmentFor(activity, 4, JunkCleanActivity.getListener(activity));
        }
    }

    @Override
    public void onScanStarted(Context ctx) {
        Log.d(JunkCleanActivity.getTag(), "onScanStarted: ");
    }

    @Override
    public void onScanCanceled() {

    }

    @Override
    public void onCleanProgressChanged(Context ctx, int progress, int total) {
        // Progress that arrives before any fragment is shown is dropped, and total is not used.
        if(JunkCleanActivity.getFragment(activity)!=null)
        JunkCleanActivity.getFragment(activity).setScanProgress(progress);
    }

    @Override
    public void onJunkCompleted(Context ctx, boolean result) {
        Log.d(JunkCleanActivity.getTag(), "onJunkCompleted");
        JunkCleanActivity.showFragmentFor(activity, 4, JunkCleanActivity.getListener(activity));
    }

    @Override
    public void onCleanStarted(Context ctx) {

    }

    @Override
    public void onCleanCanceled() {

    }

    @Override
    public void onCancel() {
        BoolFlags.setCleanedForApp(true);
        JunkCleanActivity.loadInterstitialAdFor(activity);
    }

    @Override
    public void onItems(List<AppJunkInfo> selectedApps) {
        JunkCleanActivity.showFragmentFor(activity, 3, JunkCleanActivity.getListener(activity));
        // State 3 is shown even when no service is bound or the selection is null; in that case no
        // cleaning starts.
        if(JunkCleanActivity.getService(activity)!=null && selectedApps !=null){
            JunkCleanActivity.getService(activity).cleanApps(selectedApps);
        }
    }

}
