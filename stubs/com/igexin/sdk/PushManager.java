// Stand-in for Getui's PushManager: no push server here; it starts the app's push service and its intent
// service, so both registrations can be seen.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Starts Getui push for the app.
 */
public class PushManager {
    private static final String TAG = "GetuiPushManager";

    private static PushManager instance;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /** Starts the app's push service. */
    public void initialize(Context context, Class<?> pushServiceClass) {
        Log.d(TAG, "initialize: " + pushServiceClass.getName());
        // Only starts the service; Getui's also registers with its push server.
        context.startService(new Intent(context, pushServiceClass));
    }

    /** Starts the service that receives the push callbacks. */
    public void registerPushIntentService(Context context, Class<?> serviceClass) {
        Log.d(TAG, "registerPushIntentService: " + serviceClass.getName());
        context.startService(new Intent(context, serviceClass));
    }
}
