// Stand-in for the loader SDK's config loader: there is nothing to load here, so every load fails.
package com.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Loads the loader SDK's content; here every load reports onLoadFailed on the main looper.
 */
public class ConfigLoader {
    private static final String TAG = "ConfigLoader";

    public static void init(Context context) {
        Log.d(TAG, "init");
    }

    public static void load(Context context, LoadListener listener) {
        Log.d(TAG, "load: nothing to load");
        new Handler(Looper.getMainLooper()).post(listener::onLoadFailed);
    }
}
