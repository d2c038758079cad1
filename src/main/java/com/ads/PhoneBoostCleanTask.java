/*
 * Background task that asks the system to kill the background processes of each listed app, then
 * reports to the phone-boost service's callback. onPreExecute announces the start, and
 * doInBackground kills the processes and pads the run to a minimum length. Then onPostExecute or
 * onCancelled reports on the main thread. Each report is skipped when no callback is registered.
 */
package com.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import calvero.forfree.boostcleaner.ui.PhoneBoostService;

import java.util.List;

public class PhoneBoostCleanTask extends AsyncTask<Void, Boolean, Boolean> {
    private List<AppJunkInfo> apps;
    final PhoneBoostService service;

    private PhoneBoostCleanTask(PhoneBoostService service, List<AppJunkInfo> apps) {
        this.service = service;
        this.apps = apps;
    }

    public PhoneBoostCleanTask(PhoneBoostService service, List<AppJunkInfo> apps, PhoneBoostMarker marker) {
        this(service, apps);
    }

    /**
     * Runs on the worker thread and returns true in every case, including a null list or a missing
     * ActivityManager.
     */
    protected Boolean killBackgroundApps(Void... voids) {
        Log.d(PhoneBoostService.getTag(), "TaskClean doInBackground: ");

        long startTime = System.currentTimeMillis();

        if (apps != null)
            for (AppJunkInfo info : apps) {
                ActivityManager activityManager = (ActivityManager) service.getSystemService(Context.ACTIVITY_SERVICE);
                // Each entry's path value is used as the package name for killBackgroundProcesses.
                // The manager is looked up again for every entry, and a null one is logged.
                if (activityManager != null)
                    activityManager.killBackgroundProcesses(info.getPath());
                else
                    Log.e(PhoneBoostService.getTag(), "kill process error : activityManager is null");
            }

        long endTime = System.currentTimeMillis();
        Log.d(PhoneBoostService.getTag(), "doInBackground: " + (endTime - startTime));
        // the task takes at least 1500 ms in total
        if (1500L > (endTime - startTime)) {
            try {
                // Sleeps the rest: for example, 300 ms of work leaves 1200 ms. An interrupt is
                // logged and ends the wait early.
                Thread.sleep(1500L - (endTime - startTime));
            } catch (InterruptedException e) {
                Log.e(PhoneBoostService.getTag(), "doInBackground: InterruptedException " + e);
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * Delivers the result to onPhoneBoostCompleted on the main thread.
     */
    protected void handleResult(Boolean cleared) {
        super.onPostExecute(cleared);
        Log.d(PhoneBoostService.getTag(), "TaskClean onPostExecute: ");
        if (PhoneBoostService.getCallback(service) != null)
            PhoneBoostService.getCallback(service).onPhoneBoostCompleted(service, cleared);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        Log.d(PhoneBoostService.getTag(), "TaskClean onCancelled: ");
        if (PhoneBoostService.getCallback(service) != null)
            PhoneBoostService.getCallback(service).onPhoneBoostCanceled();
    }

    @Override
    protected void onPreExecute() {
        Log.d(PhoneBoostService.getTag(), "TaskClean onPreExecute: ");
        if (PhoneBoostService.getCallback(service) != null)
            PhoneBoostService.getCallback(service).onPhoneBoostStarted(service);
    }

    protected Boolean doInBackground(Void... params) {
        return killBackgroundApps(params);
    }

    protected void onPostExecute(Boolean cleaned) {
        handleResult(cleaned);
    }
}
