package com.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceValidationTask extends ClientCallbackTask {
    private final BaseGmsClient client;
    public final IBinder binder;

    public ServiceValidationTask(BaseGmsClient client, int statusCode, IBinder binder, Bundle bundle) {
        super(client, statusCode, bundle);
        this.client = client;
        this.binder = binder;
    }

    @Override
    protected final boolean doValidate() {
        try {
            String interfaceDescriptor = this.binder.getInterfaceDescriptor();
            // The binder must declare the descriptor this client expects; a mismatch is logged and
            // treated as a failure.
            if (!this.client.getServiceDescriptor().equals(interfaceDescriptor)) {
                String serviceDescriptor = this.client.getServiceDescriptor();
                Log.e("GmsClient", new StringBuilder(34 + String.valueOf(serviceDescriptor).length() + String.valueOf(interfaceDescriptor).length()).append("service descriptor mismatch: ").append(serviceDescriptor).append(" vs. ").append(interfaceDescriptor).toString());
                return false;
            }
            IInterface createServiceInterface = this.client.createServiceInterface(this.binder);
            // Accepts the move to state 4 from either state 2 or 3; if neither transition applies,
            // the service is not adopted.
            if (createServiceInterface == null || !(BaseGmsClient.updateState(this.client, 2, 4, createServiceInterface) || BaseGmsClient.updateState(this.client, 3, 4, createServiceInterface))) {
                return false;
            }
            // Pending info is cleared only once the connection is accepted.
            this.client.pendingInfo = null;
            Bundle bundle = this.client.createBundle();
            if (this.client.connectedListener != null) {
                this.client.connectedListener.onConnected(bundle);
            }
            return true;
        } catch (RemoteException e) {
            Log.w("GmsClient", "service probably died");
            // A dead remote service counts as a failure, not a thrown error.
            return false;
        }
    }

    @Override
    protected final void onFailure(ConnectionResult connectionResult) {
        if (this.client.connectionFailedListener != null) {
            this.client.connectionFailedListener.onConnectionFailed(connectionResult);
        }
        // The listener is told before the client runs its own failure handling.
        this.client.handleConnectionFailure(connectionResult);
    }
}
