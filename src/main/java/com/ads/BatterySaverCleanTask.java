/*
 * Background task that asks the system to kill the background processes of each listed app, then
 * reports to the battery-saver service's callback. onPreExecute announces the start, and
 * doInBackground kills the processes and pads the run to a minimum length. Then onPostExecute or
 * onCancelled reports the outcome on the main thread. Each report is skipped when the service has
 * no callback registered.
 */
package com.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import calvero.forfree.boostcleaner.ui.BatterySaverService;

import java.util.List;

public class BatterySaverCleanTask extends AsyncTask<Void, Boolean, Boolean> {
    private List<AppJunkInfo> apps;
    final BatterySaverService service;

    private BatterySaverCleanTask(BatterySaverService service, List<AppJunkInfo> apps) {
        this.service = service;
        this.apps = apps;
    }

    public BatterySaverCleanTask(BatterySaverService service, List<AppJunkInfo> apps, BatterySaverMarker marker) {
        this(service, apps);
    }

    /**
     * Runs on the worker thread. The result is always true, whether or not any process was killed
     * or the manager was missing.
     */
    protected Boolean killBackgroundApps(Void... voids) {
        Log.d(BatterySaverService.getTag(), "TaskClean doInBackground: ");

        long startTime = System.currentTimeMillis();

        // A null list skips the killing but still waits out the full minimum time.
        if (apps != null)
            for (AppJunkInfo info : apps) {
                ActivityManager activityManager = (ActivityManager) service.getSystemService(Context.ACTIVITY_SERVICE);
                // Each entry's path value is passed as the package name to
                // killBackgroundProcesses. The manager is looked up again for every entry, and a
                // missing one is logged for that entry.
                if (activityManager != null)
                    activityManager.killBackgroundProcesses(info.getPath());
                else
                    Log.e(BatterySaverService.getTag(), "kill process error : activityManager is null");
            }

        long endTime = System.currentTimeMillis();
        Log.d(BatterySaverService.getTag(), "doInBackground: " + (endTime - startTime));
        // the task takes at least 1500 ms in total
        if (1500L > (endTime - startTime)) {
            try {
                // Sleeps the remainder: for example, 400 ms of killing leaves 1100 ms. An
                // interrupt only cuts the wait short, and the task still returns true.
                Thread.sleep(1500L - (endTime - startTime));
            } catch (InterruptedException e) {
                Log.e(BatterySaverService.getTag(), "doInBackground: InterruptedException " + e);
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * Forwards the result to onBatterySaverCompleted on the main thread.
     */
    protected void handleResult(Boolean cleaned) {
        super.onPostExecute(cleaned);
        Log.d(BatterySaverService.getTag(), "TaskClean onPostExecute: ");
        if (BatterySaverService.getCallback(service) != null)
            BatterySaverService.getCallback(service).onBatterySaverCompleted(service, cleaned);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        Log.d(BatterySaverService.getTag(), "TaskClean onCancelled: ");
        if (BatterySaverService.getCallback(service) != null)
            BatterySaverService.getCallback(service).onBatterySaverCanceled();
    }

    @Override
    protected void onPreExecute() {
        Log.d(BatterySaverService.getTag(), "TaskClean onPreExecute: ");
        if (BatterySaverService.getCallback(service) != null)
            BatterySaverService.getCallback(service).onBatterySaverStarted(service);
    }

    protected Boolean doInBackground(Void... params) {
        return killBackgroundApps(params);
    }

    protected void onPostExecute(Boolean cleaned) {
        handleResult(cleaned);
    }
}
