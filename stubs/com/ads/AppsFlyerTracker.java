// Stand-in for AppsFlyer's AppsFlyerLib, under the name the code uses: calls are logged and kept in memory,
// nothing is sent, and no attribution data ever arrives.
package com.ads;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Starts install tracking; each call is kept in {@link #CALLS}, as "init DEVKEY" or "startTracking".
 */
public class AppsFlyerTracker {
    private static final String TAG = "AppsFlyerTracker";

    /** Every call made since the process started, oldest first. */
    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<String>());

    private static AppsFlyerTracker instance;

    public static synchronized AppsFlyerTracker getInstance() {
        if (instance == null) {
            instance = new AppsFlyerTracker();
        }
        return instance;
    }

    public void init(String devKey, ConversionListener listener, Context context) {
        Log.d(TAG, "init: " + devKey);
        CALLS.add("init " + devKey);
    }

    public void startTracking(Application application) {
        Log.d(TAG, "startTracking");
        CALLS.add("startTracking");
    }
}
