/*
 * Receives scan and battery-saver events from BatterySaverService and drives BatterySaverActivity.
 * Progress goes to the current fragment, and a non-empty scan result opens the result list. The
 * user's selection switches fragments and starts the saver, and completion switches fragments
 * again. Start and cancel events are only logged.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import calvero.forfree.boostcleaner.ui.activity.BatterySaverActivity;

import java.util.List;

public class BatterySaverListener implements ScanCallback {
    final BatterySaverActivity activity;

    public BatterySaverListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBatterySaverCanceled() {
        Log.d(BatterySaverActivity.getTag(), "onBatterySaverCanceled: ");

    }

    @Override
    public void onBatterySaverStarted(Context context) {
        Log.d(BatterySaverActivity.getTag(), "onBatterySaverStarted: ");
    }

    @Override
    public void onScanCanceled() {
        Log.d(BatterySaverActivity.getTag(), "onScanCanceled: ");
    }

    @Override
    public void onScanStarted(Context context) {
        Log.d(BatterySaverActivity.getTag(), "onScanStarted: ");
    }

    @Override
    public void onScanProgress(Context context, int progress, int total) {
        // The fragment receives only the progress count, and nothing happens when no fragment is
        // attached.
        if (BatterySaverActivity.getFragment(activity) != null) {
            BatterySaverActivity.getFragment(activity).setScanProgress(progress);
        }
    }

    @Override
    public void onScanCompleted(Context context, List<AppJunkInfo> apps) {
        // A null or empty scan result leaves the screen as it is, so no list is shown.
        if (apps != null && apps.size() > 0) {
            BatterySaverActivity.showResultListFor(activity, apps, BatterySaverActivity.getListener(activity));
            Log.d(BatterySaverActivity.getTag(), "onScanCompleted: apps size = " + apps.size());
        }
    }

    @Override
    public void onBatterySaverCompleted(Context context, boolean saved) {
        Log.d(BatterySaverActivity.getTag(), "onBatterySaverCompleted: ");
        // Switches the activity to fragment index 4 once the saver task reports back, whatever the
        // saved flag is.
        BatterySaverActivity.showFragmentFor(activity, 4, BatterySaverActivity.getListener(activity));
    }

    @Override
    public void onItems(List<AppJunkInfo> apps) {
        Log.d(BatterySaverActivity.getTag(), "BatterySaverStartClick: ");
        BatterySaverActivity.showFragmentFor(activity, 3, BatterySaverActivity.getListener(activity));
        if (BatterySaverActivity.getFragment(activity) != null) {
            BatterySaverActivity.getFragment(activity).setProgress(apps.size());
        }

        // The saver starts only while the service is still bound. After a disconnect, the
        // selection only changes the fragment.
        if (BatterySaverActivity.getService(activity) != null && apps != null) {
            Log.d(BatterySaverActivity.getTag(), "saver apps size : " + apps.size());
            BatterySaverActivity.getService(activity).startBattery(apps);
        }
    }

    @Override
    public void onCancel() {
        // On cancel, the app is marked as cleaned before the interstitial ad is loaded.
        BoolFlags.setCleanedForApp(true);
        BatterySaverActivity.loadInterstitialAdFor(activity);
    }
}
