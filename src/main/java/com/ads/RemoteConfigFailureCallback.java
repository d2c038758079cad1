/*
 * Handles a failed remote config fetch by recording a Remote_Cfg_Fail event, logging the exception
 * message and passing that message on to the caller's callback.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

final class RemoteConfigFailureCallback implements FailureListener {
    final Context context;

    final RemoteConfigCallback callback;

    RemoteConfigFailureCallback(Context context, RemoteConfigCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        EventTracker.getInstance(context).onEvent("Remote_Cfg_Fail", "");
        Log.e(SdkInitializer.TAG, "cfg failure : " + e.getMessage());
        // Without a callback, the failure is only tracked and logged.
        if (callback != null && e != null) {
            callback.onError(e.getMessage());
        }
    }
}
