/*
 * Background scan of running apps for the battery saver, reporting start, progress, result and
 * cancellation to the service's callback. A ScanProgressHandler created with the task receives
 * progress messages during AppScanner's scan and feeds them into publishProgress. That progress
 * reaches onProgressUpdate on the main thread. Each notification is skipped when no callback is
 * registered.
 */
package com.ads;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import calvero.forfree.boostcleaner.ui.BatterySaverService;

import java.util.List;

public class BatterySaverScanTask extends AsyncTask<Void, Integer, List<AppJunkInfo>> {
    @SuppressLint("HandlerLeak")
    Handler handler;
    final BatterySaverService service;

    /**
     * The handler binds to the Looper of the constructing thread, so the task must be created on a
     * thread that has one, normally the main thread.
     */
    private BatterySaverScanTask(BatterySaverService service) {
        this.handler = new ScanProgressHandler(this);
        this.service = service;
    }

    public BatterySaverScanTask(BatterySaverService service, BatterySaverMarker marker) {
        this(service);
    }

    protected List<AppJunkInfo> scanApps(Void... voids) {
        Log.d(BatterySaverService.getTag(), "TaskScan doInBackground: ");

        long startTime = System.currentTimeMillis();

        // Progress from the scan reaches the UI only through messages posted to the handler passed
        // here.
        List<AppJunkInfo> appInfos = AppScanner.getInstance().scanApps(handler);

        long endTime = System.currentTimeMillis();
        Log.d(BatterySaverService.getTag(), "doInBackground: " + (endTime - startTime));
        // the scan takes at least 2000 ms in total
        if (2000L > (endTime - startTime)) {
            try {
                // Pads the run to the minimum: for example, a 700 ms scan sleeps 1300 ms. On
                // interrupt the list is returned early.
                Thread.sleep(2000L - (endTime - startTime));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        return appInfos;
    }

    protected void notifyScanResult(List<AppJunkInfo> apps) {
        Log.d(BatterySaverService.getTag(), "TaskScan onPostExecute: ");
        // The list goes to onScanCompleted as it is, null included, and the callback decides what
        // an empty result means.
        if (BatterySaverService.getCallback(service) != null)
            BatterySaverService.getCallback(service).onScanCompleted(service, apps);
    }

    protected void notifyScanProgress(Integer... values) {
        Log.d(BatterySaverService.getTag(), "TaskScan onProgressUpdate: ");
        // values[0] is the message's progress, and values[1] is the fixed 100 that
        // ScanProgressHandler supplies as the total.
        if (BatterySaverService.getCallback(service) != null)
            BatterySaverService.getCallback(service).onScanProgress(service, values[0], values[1]);
    }

    // lets the progress handler publish progress from outside this class
    void postProgress(Integer... values) {
        publishProgress(values);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        Log.d(BatterySaverService.getTag(), "TaskScan onCancelled: ");
        if (BatterySaverService.getCallback(service) != null)
            BatterySaverService.getCallback(service).onScanCanceled();
    }

    @Override
    protected void onPreExecute() {
        Log.d(BatterySaverService.getTag(), "TaskScan onPreExecute: ");
        if (BatterySaverService.getCallback(service) != null)
            BatterySaverService.getCallback(service).onScanStarted(service);
    }

    protected List<AppJunkInfo> doInBackground(Void... params) {
        return scanApps(params);
    }

    protected void onPostExecute(List<AppJunkInfo> apps) {
        notifyScanResult(apps);
    }

    protected void onProgressUpdate(Integer... values) {
        notifyScanProgress(values);
    }
}
