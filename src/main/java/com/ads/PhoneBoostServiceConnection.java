/*
 * Connects the phone-boost activity to its boost service. A PhoneBoostBinder supplies the service,
 * which gets the activity's callback and starts scanning. On disconnect the stored service is
 * cleared.
 */
package com.ads;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import calvero.forfree.boostcleaner.ui.activity.PhoneBoostActivity;

public class PhoneBoostServiceConnection implements ServiceConnection {
    final PhoneBoostActivity activity;

    public PhoneBoostServiceConnection(PhoneBoostActivity activity){
        this.activity=activity;
    }
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Any other binder type is ignored, which leaves no service set and starts no scan.
        if(!(service instanceof PhoneBoostBinder)) return;
        PhoneBoostActivity.setBoostService(activity, ((PhoneBoostBinder)service).getService());
        PhoneBoostActivity.getBoostService(activity).setCallback(PhoneBoostActivity.getListener(activity));
        PhoneBoostActivity.getBoostService(activity).startScan();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        PhoneBoostActivity.setBoostService(activity, null);
    }
}
