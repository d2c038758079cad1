// Stand-in for TalkingData's TCAgent: events are logged and kept in memory, nothing is sent.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Records the app's TalkingData events, one "eventId [label] [{key=value, ...}]" line each, in {@link #EVENTS}.
 */
public class TCAgent {
    private static final String TAG = "TCAgent";

    /** Every event sent since the process started, oldest first. */
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

    public static void init(Context context, String appId, String channel) {
        Log.d(TAG, "init: " + appId + " " + channel);
    }

    public static void setReportUncaughtExceptions(boolean report) {
        Log.d(TAG, "setReportUncaughtExceptions: " + report);
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, "", null);
    }

    /**
     * Only logs and keeps the event; the real TCAgent sends it to TalkingData.
     */
    public static void onEvent(Context context, String eventId, String label, Map<String, Object> params) {
        StringBuilder event = new StringBuilder(eventId);
        if (label != null && !label.isEmpty()) {
            event.append(' ').append(label);
        }
        if (params != null && !params.isEmpty()) {
            event.append(' ').append(params);
        }
        Log.d(TAG, "onEvent: " + event);
        EVENTS.add(event.toString());
    }
}
