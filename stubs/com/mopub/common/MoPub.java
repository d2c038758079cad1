// Stand-in for MoPub's SDK entry point (com.mopub.common.MoPub): there is no MoPub service here,
// so initialising only reports back that it finished.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Starts the MoPub stand-in; the listener hears that it finished, on the main looper.
 */
public class MoPub {
    private static final String TAG = "MoPub";

    public static void initializeSdk(Context context, SdkConfiguration configuration,
                                     final SdkInitializationListener listener) {
        Log.d(TAG, "initializeSdk, ad unit " + configuration.adUnitId
                + ", legitimate interest allowed " + configuration.legitimateInterestAllowed);
        // No network step; MoPub's initialisation contacts its servers first.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInitializationFinished();
                }
            }
        });
    }
}
