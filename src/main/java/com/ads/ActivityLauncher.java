package com.ads;

import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity from any context; NEW_TASK lets the application context start one.
 */
public class ActivityLauncher {

    public static void launch(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        // Each call builds a fresh explicit intent with no extras, so callers cannot pass data
        // this way.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
