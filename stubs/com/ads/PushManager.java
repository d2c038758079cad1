// Stand-in for Firebase Cloud Messaging's topic subscription (FirebaseMessaging), under the name the code uses:
// topics are logged and kept in memory, nothing is sent.
package com.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Subscribes the app to push topics; the topics are kept in {@link #TOPICS}.
 */
public class PushManager {
    private static final String TAG = "PushManager";

    /** Every topic subscribed to since the process started, oldest first. */
    public static final List<String> TOPICS = Collections.synchronizedList(new ArrayList<String>());

    private static PushManager instance;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void subscribeToTopic(String topic) {
        Log.d(TAG, "subscribeToTopic: " + topic);
        TOPICS.add(topic);
    }
}
