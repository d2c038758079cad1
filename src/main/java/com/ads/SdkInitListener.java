/*
 * Receives MoPub's initialization callback started by AdManager.initMoPub and records an
 * ACT_MOPUB_INITED event through EventTracker with the stored context.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import com.mopub.common.SdkInitializationListener;

class SdkInitListener implements SdkInitializationListener {
    final AdManager manager;
    final Context context;

    SdkInitListener(AdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onInitializationFinished() {
        Log.d(AdManager.TAG, "mopub init finished");
        EventTracker.getInstance(context).logEvent("ACT_MOPUB_INITED", "");
    }
}
