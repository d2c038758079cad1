// Stand-in for AppsFlyer's AppsFlyerLib, under the name the code uses: calls are logged,
// nothing is sent, and no attribution data ever arrives.
package com.ads;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/**
 * Starts install tracking; each call is logged.
 */
public class AppsFlyerTracker {
    private static final String TAG = "AppsFlyerTracker";

    private static AppsFlyerTracker instance;

    public static synchronized AppsFlyerTracker getInstance() {
        if (instance == null) {
            instance = new AppsFlyerTracker();
        }
        return instance;
    }

    public void init(String devKey, ConversionListener listener, Context context) {
        Log.d(TAG, "init: " + devKey);
    }

    public void startTracking(Application application) {
        Log.d(TAG, "startTracking");
    }
}
