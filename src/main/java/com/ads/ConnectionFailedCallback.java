package com.ads;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedCallback {
    /**
     * Receives a result when a connection attempt fails.
     */
    void onConnectionFailed(ConnectionResult result);
}
