package com.ads;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    /**
     * Receives the result when a connection attempt fails.
     */
    void onConnectionFailed(ConnectionResult result);
}
