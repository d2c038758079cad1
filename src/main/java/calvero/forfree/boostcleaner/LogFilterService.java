/*
 * Runs a LogcatAdWarningWatcher on a background thread for as long as this started service lives.
 * Callers use start(context), which records a LOG_FLITER_START event and sends the start intent.
 * Each onStartCommand starts a thread only when no live one is held, and onDestroy interrupts it.
 * The same runnable instance is reused for every thread created.
 */
package calvero.forfree.boostcleaner;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.ads.EventTracker;
import com.ads.DeviceInfo;
import com.ads.LogcatAdWarningWatcher;

public class LogFilterService extends Service {
    private Thread logThread;
    private Runnable logRunnable = new LogcatAdWarningWatcher(this);

    private void stopLogThread() {
        if (logThread != null) {
            Log.d("LogFliterService", "mLogThread stop");
            // Interrupt only asks the runnable to stop, and whether it ends depends on how that
            // runnable reacts; the reference is dropped at once either way.
            logThread.interrupt();
            logThread = null;
        }

    }

    private void startLogThread() {
        // A thread that is alive and not interrupted is kept, so repeated start commands do not
        // stack threads; otherwise a new thread replaces the reference.
        if (logThread == null || !logThread.isAlive() || logThread.isInterrupted()) {
            Log.d("LogFliterService", "mLogThread start");
            logThread = new Thread(logRunnable);
            logThread.start();
        }
    }

    public static void start(Context context) {
        EventTracker.getInstance(context).onEvent("LOG_FLITER_START","");
        Intent intent = new Intent(context, LogFilterService.class);
        DeviceInfo.startServiceSafely(context, intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("LogFliterService", "onBind");
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("LogFliterService", "onDestroy");
        stopLogThread();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("LogFliterService", "onStartCommand");
        startLogThread();
        EventTracker.getInstance(this).onEvent("LOG_FLITER_COMMAND","");
        // Returns the base class result, so the restart behaviour after the process is killed is
        // the platform default for a started service.
        return super.onStartCommand(intent, flags, startId);
    }
}
