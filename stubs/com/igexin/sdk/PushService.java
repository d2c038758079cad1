// Stand-in for Getui's PushService: a plain service that does nothing, as no push server is reached here.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The Getui push service, which the app subclasses to give it a component of its own.
 */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
