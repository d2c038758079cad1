/*
 * Bound service that runs a battery-saver scan and a clean step as AsyncTasks. BatterySaverBinder
 * is built in the constructor and returned from every onBind; a client sets a ScanCallback, which
 * other code reads through the static getCallback, then calls startScan and later startBattery
 * with the chosen apps. A task is replaced only when absent, cancelled or finished, and both are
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
import com.ads.ScanCallback;
import com.ads.BatterySaverBinder;
import com.ads.BatterySaverCleanTask;
import com.ads.BatterySaverScanTask;

import java.util.List;

public class BatterySaverService extends Service {

    private static final String TAG = BatterySaverService.class.getSimpleName();

    private BatterySaverScanTask scanTask;
    private BatterySaverCleanTask batteryTask;
    private BatterySaverBinder binder;
    private ScanCallback callback;


    public BatterySaverService() {
        this.binder = new BatterySaverBinder(this);
    }


    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessor taking the service, so code outside the class can read the private callback;
     * it is null until setCallback is called.
     */
    public static ScanCallback getCallback(BatterySaverService batterySaverService) {
        return batterySaverService.callback;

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

        if (batteryTask != null && !batteryTask.isCancelled()) {
            Log.d(TAG, "cancel battery");
            batteryTask.cancel(true);
            batteryTask = null;
        }
    }

    public void startScan() {
        // A scan already running is not restarted; a finished or cancelled one is replaced.
        if (scanTask == null || scanTask.isCancelled() || scanTask.getStatus() == AsyncTask.Status.FINISHED) {
            scanTask = new BatterySaverScanTask(this, null);
            scanTask.execute();
        }
    }

    public void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

    public void startBattery(List<AppJunkInfo> list) {
        if (batteryTask == null || batteryTask.isCancelled() || batteryTask.getStatus() == AsyncTask.Status.FINISHED) {
            // The list goes to the new task; a call made while a clean is still running is ignored
            // along with its list.
            this.batteryTask = new BatterySaverCleanTask(this, list, null);
            batteryTask.execute();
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
