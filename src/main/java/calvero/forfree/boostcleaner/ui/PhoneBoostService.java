/*
 * Bound service that runs a phone-boost scan and a boost step as AsyncTasks. PhoneBoostBinder is
 * built in the constructor and returned from every onBind; a client sets a BoostCallback, which
 * other code reads through the static getCallback, then calls startScan and later startBoost with
 * the chosen apps. A task is replaced only when absent, cancelled or finished, and both are
 * cancelled on destroy or when this service unbinds one of its own connections.
 */
package calvero.forfree.boostcleaner.ui;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;

import com.ads.AppJunkInfo;
import com.ads.BoostCallback;
import com.ads.PhoneBoostBinder;
import com.ads.PhoneBoostCleanTask;
import com.ads.PhoneBoostScanTask;

import java.util.List;

public class PhoneBoostService extends Service {

    private static final String TAG = PhoneBoostService.class.getSimpleName();

    private PhoneBoostScanTask scanTask;
    private PhoneBoostCleanTask boostTask;
    private PhoneBoostBinder binder;
    private BoostCallback callback;


    public PhoneBoostService() {
        this.binder = new PhoneBoostBinder(this);
    }


    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessor taking the service, so code outside the class can read the private callback;
     * it is null until setCallback is called.
     */
    public static BoostCallback getCallback(PhoneBoostService phoneBoostService) {
        return phoneBoostService.callback;

    }

    /**
     * cancel(true) may interrupt the worker thread; the references are cleared so the next start
     * builds a new task, because an AsyncTask instance can execute only once.
     */
    private void stopTasks() {
        Log.d(TAG, "cleanTasks");
        if (scanTask != null && !scanTask.isCancelled()) {
            Log.d(TAG, "cancel scan");
            scanTask.cancel(true);
            scanTask = null;
        }

        if (boostTask != null && !boostTask.isCancelled()) {
            Log.d(TAG, "cancel boost");
            boostTask.cancel(true);
            boostTask = null;
        }
    }

    public void startScan() {
        if (scanTask == null || scanTask.isCancelled() || scanTask.getStatus() == AsyncTask.Status.FINISHED) {
            // A scan still running is kept; a finished or cancelled one is replaced by a new task.
            scanTask = new PhoneBoostScanTask(this, null);
            scanTask.execute();
        }
    }

    public void setCallback(BoostCallback callback) {
        this.callback = callback;
    }

    public void startBoost(List<AppJunkInfo> list) {
        // A boost already in progress is not restarted, and a list passed in a second call meanwhile
        // is dropped.
        if (boostTask == null || boostTask.isCancelled() || boostTask.getStatus() == AsyncTask.Status.FINISHED) {
            this.boostTask = new PhoneBoostCleanTask(this, list, null);
            boostTask.execute();
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTasks();
    }


    /**
     * Runs only when this service, acting as a Context, unbinds a connection it made, not when a
     * client unbinds from it.
     */
    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
        stopTasks();
    }


}
