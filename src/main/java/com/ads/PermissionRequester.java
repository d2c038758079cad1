package com.ads;

import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions for an activity and reports one PermissionResult per permission: an
 * already granted one at once, the others when the user answers. A headless PermissionFragment
 * catches that answer, so the activity needs no onRequestPermissionsResult of its own.
 */
public class PermissionRequester {
    private static final String TAG = "PermissionRequester";

    private final FragmentActivity activity;
    /**
     * Empty until request is called, so calling subscribe alone reports nothing.
     */
    private String[] permissions = new String[0];

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is asked until subscribe is called.
     */
    public PermissionRequester request(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void subscribe(ResultCallback<PermissionResult> callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                // Granted permissions are reported synchronously inside subscribe, before any
                // fragment is added.
                callback.onResult(new PermissionResult(true, false));
            } else {
                missing.add(permission);
            }
        }
        Log.d(TAG, "subscribe: missing " + missing);
        // When every permission is already granted, no fragment is added and all results have
        // already been delivered.
        if (!missing.isEmpty()) {
            PermissionFragment fragment = new PermissionFragment();
            fragment.callback = callback;
            fragment.requested = missing.toArray(new String[0]);
            // commitNow attaches the fragment at once, so requestPermissions runs on an added
            // fragment. The request code 1 is never checked by the fragment.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
            fragment.requestPermissions(fragment.requested, 1);
        }
    }
}
