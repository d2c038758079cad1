// Stand-in for AppsFlyer's AppsFlyerLib.getAppsFlyerUID, under the name the code uses: a random id made once per
// install and kept in SharedPreferences.
package com.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

/**
 * Gives the AppsFlyer id of this install.
 */
public class AppsFlyerIdSource {
    private static final String TAG = "AppsFlyerIdSource";
    private static final String PREFS = "appsflyer";
    private static final String KEY_ID = "uid";

    private static AppsFlyerIdSource instance;

    public static synchronized AppsFlyerIdSource getInstance() {
        if (instance == null) {
            instance = new AppsFlyerIdSource();
        }
        return instance;
    }

    public synchronized String getId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).apply();
            Log.d(TAG, "new id: " + id);
        }
        return id;
    }
}
