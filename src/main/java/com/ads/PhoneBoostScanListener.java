/*
 * Receives scan and boost events from the phone-boost service and drives the phone-boost
 * activity's fragments. When the source type is 2, a non-empty scan result starts boosting every
 * found app at once; otherwise it shows a list to choose from. Choosing apps shows state 3 and
 * starts the boost, and a finished boost shows state 4. Cancelling marks the app as cleaned and
 * triggers an interstitial. The other events are only logged.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import calvero.forfree.boostcleaner.ui.activity.PhoneBoostActivity;

import java.util.List;

public class PhoneBoostScanListener implements BoostCallback {
    final PhoneBoostActivity activity;

    public PhoneBoostScanListener(PhoneBoostActivity activity){
        this.activity=activity;
    }

    @Override
    public void onScanCompleted(Context ctx, List<AppJunkInfo> list) {
        // A null or empty scan result does nothing here: no fragment changes and no boost starts.
        if(list!=null&&list.size()>0) {
            if (PhoneBoostActivity.getSourceType(activity) == 2) {
                PhoneBoostActivity.showFragmentOf(activity, 3, PhoneBoostActivity.getListener(activity));
                // State 3 is shown even when no boost service is bound; in that case nothing is
                // boosted.
                if(PhoneBoostActivity.getBoostService(activity)!=null)
                PhoneBoostActivity.getBoostService(activity).startBoost(list);
                return;
            }
            PhoneBoostActivity.showListFragmentOf(activity, list, PhoneBoostActivity.getListener(activity));
            Log.d(PhoneBoostActivity.getTag(), "onScanCompleted: apps size = "+list.size());
        }
    }

    @Override
    public void onScanStarted(Context ctx) {
        Log.d(PhoneBoostActivity.getTag(), "onScanStarted: ");
    }

    @Override
    public void onScanCanceled() {
        Log.d(PhoneBoostActivity.getTag(), "onScanCanceled: ");
    }

    @Override
    public void onCancel() {
        BoolFlags.setCleanedForApp(true);
        PhoneBoostActivity.triggerBoostInterstitial(activity);
    }

    @Override
    public void onPhoneBoostProgressChanged(Context ctx, int progress, int total) {
        // Progress that arrives before any fragment exists is dropped, and total is not used.
        if(PhoneBoostActivity.getFragment(activity)!=null)
        PhoneBoostActivity.getFragment(activity).setScanProgress(progress);
    }

    @Override
    public void onPhoneBoostCompleted(Context ctx, boolean result) {
        Log.d(PhoneBoostActivity.getTag(), "onPhoneBoostCompleted: ");
        PhoneBoostActivity.showFragmentOf(activity, 4, PhoneBoostActivity.getListener(activity));
    }

    @Override
    public void onPhoneBoostStarted(Context ctx) {
        Log.d(PhoneBoostActivity.getTag(), "onPhoneBoostStarted: ");
    }

    @Override
    public void onPhoneBoostCanceled() {
        Log.d(PhoneBoostActivity.getTag(), "onPhoneBoostCanceled: ");
    }

    @Override
    public void onItems(List<AppJunkInfo> selectedApps) {
        Log.d(PhoneBoostActivity.getTag(), "phoneBoostStartClick: ");
        PhoneBoostActivity.showFragmentOf(activity, 3, PhoneBoostActivity.getListener(activity));
        // The service and the selection are both checked, so a null list shows state 3 without
        // starting a boost.
        if(PhoneBoostActivity.getBoostService(activity)!=null&&selectedApps!=null){
            Log.d(PhoneBoostActivity.getTag(), "boost apps size : "+selectedApps.size());
            PhoneBoostActivity.getBoostService(activity).startBoost(selectedApps);
        }
    }

}
