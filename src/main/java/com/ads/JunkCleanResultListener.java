/*
 * Handles the outcome of the junk-clean permission request. A grant binds to the cleaning service
 * and shows fragment state 1. A denial shows a short toast, also opens a settings screen when no
 * rationale is to be shown, and finishes the activity in both cases.
 */
package com.ads;

import android.widget.Toast;

import calvero.forfree.boostcleaner.R;
import calvero.forfree.boostcleaner.ui.activity.JunkCleanActivity;

public class JunkCleanResultListener implements ResultCallback<PermissionResult> {
    final JunkCleanActivity activity;

    public JunkCleanResultListener(JunkCleanActivity activity){
        this.activity=activity;
    }
    @Override
    public void onResult(PermissionResult result) {
        if(result.granted){
            JunkCleanActivity.bindToServiceFor(activity);
            JunkCleanActivity.showFragmentFor(activity, 1, JunkCleanActivity.getListener(activity));
        }else{
            if(result.shouldShowRationale) {
                Toast.makeText(activity, activity.getString(R.string.e_), Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(activity, activity.getString(R.string.e_), Toast.LENGTH_SHORT).show();
                activity.startActivity(JunkCleanActivity.createSettingsIntentFor(activity));
            }
            activity.finish();
        }
    }
}
