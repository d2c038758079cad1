package com.ads;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Listener value is the Boolean true, so delivery runs onComplete unless the listener was cleared
 * first.
 */
abstract class ClientCallbackTask extends ListenerHolder {
    private final BaseGmsClient client;
    public final int statusCode;
    public final Bundle extras;

    protected ClientCallbackTask(BaseGmsClient client, int statusCode, Bundle bundle) {
        super(client, true);
        this.client = client;
        this.statusCode = statusCode;
        this.extras = bundle;
    }

    protected abstract boolean doValidate();

    @Override
    protected void onListenerUnavailable() {

    }

    protected abstract void onFailure(ConnectionResult connectionResult);

    protected void onComplete(Boolean bool) {
        PendingIntent pendingIntent = null;
        // A cleared listener yields null; the client returns to state 1 without reporting
        // anything.
        if (bool == null) {
            BaseGmsClient.setState(this.client, 1, null);
            return;
        }
        switch (this.statusCode) {
            case 0:
                if (!doValidate()) {
                    BaseGmsClient.setState(this.client, 1, null);
                    // A status of 0 that fails validation is reported as code 8.
                    onFailure(new ConnectionResult(8, null));
                    return;
                }
                return;
            case 10:
                BaseGmsClient.setState(this.client, 1, null);
                // Status 10 resets state and then throws instead of reporting the failure.
                throw new IllegalStateException("A fatal developer error has occurred. Check the logs for further information.");
            default:
                BaseGmsClient.setState(this.client, 1, null);
                if (this.extras != null) {
                    // A resolution intent is taken from the extras when present; otherwise the
                    // result carries none.
                    pendingIntent = (PendingIntent) this.extras.getParcelable("pendingIntent");
                }
                onFailure(new ConnectionResult(this.statusCode, pendingIntent));
                return;
        }
    }

    @Override
    protected void deliverListener(Object obj) {
        onComplete((Boolean) obj);
    }
}
