/*
 * Started service with no work of its own: each start command opens PhoneBoostActivity in a new,
 * cleared task with source_type 2 and returns START_NOT_STICKY, so the system does not recreate it
 * after killing it.
 */
package calvero.forfree.boostcleaner.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import calvero.forfree.boostcleaner.MyAPP;
import calvero.forfree.boostcleaner.ui.activity.PhoneBoostActivity;

public class NotiRamService extends Service{

    private static final String TAG = NotiRamService.class.getSimpleName();


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent boostIntent = new Intent(MyAPP.getOrCreateInstance(), PhoneBoostActivity.class);
        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TASK
        // removes any activities that task already held.
        boostIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        boostIntent.putExtra("source_type", 2);
        Log.d(TAG, "onStartCommand: KEY_SOURCE_TYPE =2");
        MyAPP.getOrCreateInstance().startActivity(boostIntent);

        return START_NOT_STICKY;
    }
}
