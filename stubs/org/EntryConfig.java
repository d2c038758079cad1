// Stand-in for the loader/entry SDK's EntryConfig: there is no entry SDK here, so it only keeps the class.
package org;

import android.util.Log;

/**
 * Names the activity the entry SDK opens when it is done.
 */
public class EntryConfig {
    private static final String TAG = "EntryConfig";

    static Class<?> targetActivity;

    public static void setTargetActivity(Class<?> activity) {
        Log.d(TAG, "setTargetActivity: " + activity.getName());
        targetActivity = activity;
    }
}
