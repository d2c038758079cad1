package com.ads;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceCheckTask extends ClientCallbackTask {
    private final BaseGmsClient client;

    public ServiceCheckTask(BaseGmsClient client, int statusCode, Bundle bundle) {
        super(client, statusCode, bundle);
        this.client = client;
    }

    @Override
    protected final boolean doValidate() {
        // Success is reported by passing ConnectionResult.k to the failure callback.
        this.client.connectionFailedCallback.onConnectionFailed(ConnectionResult.k);
        return true;
    }

    @Override
    protected final void onFailure(ConnectionResult connectionResult) {
        this.client.connectionFailedCallback.onConnectionFailed(connectionResult);
        // Callback first, then client failure handling.
        this.client.handleConnectionFailure(connectionResult);
    }
}
