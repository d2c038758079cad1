package com.ads;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.util.Log;

/**
 * Headless fragment that PermissionRequester adds to ask for permissions. It catches the answer,
 * reports one PermissionResult per requested permission (an interrupted request counts as denied)
 * and removes itself.
 */
public class PermissionFragment extends Fragment {
    private static final String TAG = "PermissionFragment";

    ResultCallback<PermissionResult> callback;
    /**
     * Empty by default, so a result that arrives with nothing set reports nothing, but the
     * fragment still removes itself.
     */
    String[] requested = new String[0];

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult: " + grantResults.length + " of " + requested.length);
        for (int i = 0; i < requested.length; i++) {
            // A short or empty grantResults, as from an interrupted request, marks the uncovered
            // permissions as denied.
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            // The rationale is looked up only for a denied permission; a granted one always
            // reports false.
            callback.onResult(new PermissionResult(granted, !granted && shouldShowRequestPermissionRationale(requested[i])));
        }
        // commitAllowingStateLoss lets the removal run even after the activity has saved its
        // state.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
