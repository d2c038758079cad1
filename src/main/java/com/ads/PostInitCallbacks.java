package com.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.internal.ConnectionInfo;

public final class PostInitCallbacks extends IGmsCallbacksStub {
    private BaseGmsClient client;
    private final int connectionId;

    public PostInitCallbacks(BaseGmsClient client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override
    public final void onDeprecatedAccountValidation(int statusCode, Bundle bundle) {
        Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
    }

    @Override
    public final void onPostInitComplete(int statusCode, IBinder iBinder, Bundle bundle) {
        // Client is nulled after use, so a second callback fails this check instead of reaching
        // the client again.
        ValidationUtils.validate(this.client, "onPostInitComplete can be called only once per call to getRemoteService");
        this.client.handlePostInit(statusCode, iBinder, bundle, this.connectionId);
        this.client = null;
    }

    @Override
    public final void onPostInitCompleteWithConnectionInfo(int statusCode, IBinder iBinder, ConnectionInfo connectionInfo) {
        ValidationUtils.validate(this.client, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
        ValidationUtils.validate(connectionInfo);
        // Stores the connection info before delegating, because onPostInitComplete clears the
        // client.
        BaseGmsClient.setConnectionInfo(this.client, connectionInfo);
        onPostInitComplete(statusCode, iBinder, connectionInfo.k());
    }
}
