/*
 * Connects the junk-clean activity to its cleaning service. On connect it stores the service,
 * registers the activity's listener and starts a scan. On disconnect it clears the stored service.
 */
package com.ads;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import calvero.forfree.boostcleaner.ui.activity.JunkCleanActivity;

public class JunkCleanServiceConnection implements ServiceConnection {
    final JunkCleanActivity activity;

    public JunkCleanServiceConnection(JunkCleanActivity activity){
        this.activity=activity;
    }
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The bound flag is set before the binder type check, so it is true even when the binder
        // is another type and no scan starts.
        JunkCleanActivity.setBound(activity, true);
        if(!(service instanceof JunkCleanBinder)) return;
        Log.d(JunkCleanActivity.getTag(), "onServiceConnected:");
        JunkCleanActivity.setService(activity, ((JunkCleanBinder)service).getService());
        JunkCleanActivity.getService(activity).setListener(JunkCleanActivity.getListener(activity));
        JunkCleanActivity.getService(activity).startScan();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        JunkCleanActivity.setService(activity, null);
    }
}
