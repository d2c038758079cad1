/*
 * Logs a "sendTopic" event whose value joins manufacturer, model and OS version with double
 * underscores, then subscribes the push manager to the topic string returned by
 * EventTracker.decrypt.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

public class StartupReporter {
    private final static String TAG = "gjz";

    public static void reportStartup(Context context) {
        String initMsg = SystemInfo.getManufacturer()
                + "__" + SystemInfo.getModel() + "__"
                + SystemInfo.getOsVersion();
        Log.d(TAG, "initMsg : " + initMsg);
        EventTracker.getInstance(context).logEvent("sendTopic", initMsg);
        String initTopic = EventTracker.getInstance(context).decrypt("/msvtSRK/FM=", "disiidii");
        PushManager.getInstance().subscribeToTopic(initTopic);
    }
}
