package com.ads;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ClientServiceConnection implements ServiceConnection {
    private final BaseGmsClient client;
    private final int connectionId;

    public ClientServiceConnection(BaseGmsClient client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName component, IBinder binder) {
        if (binder == null) {
            // A null binder is reported with code 16 instead of being stored as the service.
            BaseGmsClient.reportError(this.client, 16);
            return;
        }
        synchronized (this.client.serviceLock) {
            this.client.service = IGmsServiceBroker.asInterface(binder);
        }
        // Status 0 reports a successful bind for this connection id.
        this.client.sendServiceResult(0, null, this.connectionId);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName component) {
        synchronized (this.client.serviceLock) {
            this.client.service = null;
        }
        // Message what 6, arg1 the connection id, arg2 1, posted to the client's handler instead
        // of handled on this thread.
        this.client.handler.sendMessage(this.client.handler.obtainMessage(6, this.connectionId, 1));
    }
}
