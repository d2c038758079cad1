/*
 * Connects BatterySaverActivity to BatterySaverService. On connect it stores the service,
 * registers the activity's listener as the service's callback and starts a scan; on disconnect it
 * drops the stored service.
 */
package com.ads;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import calvero.forfree.boostcleaner.ui.activity.BatterySaverActivity;

public class BatterySaverConnection implements ServiceConnection {
    final BatterySaverActivity activity;

    public BatterySaverConnection(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Binders of any other type are ignored, which leaves the activity without a service.
        if (service instanceof BatterySaverBinder) {
            BatterySaverActivity.setService(activity, ((BatterySaverBinder) service).getService());

            BatterySaverActivity.getService(activity).setCallback(BatterySaverActivity.getListener(activity));

            BatterySaverActivity.getService(activity).startScan();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        BatterySaverActivity.setService(activity, null);
    }
}
