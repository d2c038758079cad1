package com.ads;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionResultHandler implements ConnectionFailedCallback {
    private final BaseGmsClient client;

    public ConnectionResultHandler(BaseGmsClient client) {
        this.client = client;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

        // When f() holds, the request is retried via getRemoteService; otherwise the failure goes
        // to the listener if one is set.
        if (result.f()) {
            this.client.getRemoteService(null, this.client.getRequestExtras());
        } else if (this.client.connectionFailedListener != null) {
            this.client.connectionFailedListener.onConnectionFailed(result);
        }
    }
}
