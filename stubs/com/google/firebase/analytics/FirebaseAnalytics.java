// Stand-in for Firebase Analytics' FirebaseAnalytics: events are logged and kept in memory, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records the app's analytics events, one "name {key=value, ...}" line each, in {@link #EVENTS}.
 */
public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";

    /** Every event logged since the process started, oldest first. */
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder event = new StringBuilder(name);
        if (params != null && !params.isEmpty()) {
            event.append(" {");
            String separator = "";
            for (String key : params.keySet()) {
                event.append(separator).append(key).append('=').append(params.get(key));
                separator = ", ";
            }
            event.append('}');
        }
        Log.d(TAG, "logEvent: " + event);
        // Kept only in memory; Firebase Analytics uploads events instead.
        EVENTS.add(event.toString());
    }
}
