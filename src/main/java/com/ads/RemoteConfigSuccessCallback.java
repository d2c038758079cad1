/*
 * Handles a successful remote config fetch by activating the fetched values and handing the
 * "inner" value to AdManager. It then records whether that value was blank and, when a key and a
 * callback were given, passes the value for that key to the callback.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

final class RemoteConfigSuccessCallback implements SuccessListener<Void> {
    final Context context;

    final String key;

    final RemoteConfigCallback callback;

    RemoteConfigSuccessCallback(Context context, String key, RemoteConfigCallback callback) {
        this.context = context;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void aVoid) {
        EventTracker.getInstance(context).onEvent("Remote_Cfg_Success", "");
        Log.d(SdkInitializer.TAG, "Remote_Cfg_Success");

        // Activation runs before both reads below, so they see whatever state activate leaves.
        RemoteConfig.getInstance().activate();

        String innerConfig = RemoteConfig.getInstance().getString("inner");
        // AdManager receives the value even when it is null or blank; the check below only decides
        // which event is recorded.
        AdManager.getInstance(context).setConfig(innerConfig);

        if (innerConfig == null || innerConfig.trim().length() == 0) {
            Log.e(SdkInitializer.TAG, "Remote_Cfg_Con_NULL");
            EventTracker.getInstance(context).onEvent("Remote_Cfg_Con_NULL", "");
        } else {
            Log.e(SdkInitializer.TAG, "Remote_Cfg_Inner_SUCCESS");
            EventTracker.getInstance(context).onEvent("Remote_Cfg_Inner_Success", "");
        }

        // With a blank key or no callback, the caller gets no success notice, although activation
        // and the inner handling have already run.
        if (!ParamUtils.isBlank(key) && callback != null) {
            String configValue = RemoteConfig.getInstance().getString(key);
            callback.onSuccess(configValue);
        }
    }
}
