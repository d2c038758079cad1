/*
 * Background junk scan for JunkCleanService using AppCacheScanner, reporting start, progress,
 * result and cancellation to the service's listener. A JunkScanProgressHandler built with the task
 * turns scanner messages into publishProgress calls. Those calls reach onProgressUpdate on the
 * main thread. Finishing or cancelling also clears the service's scanning flag.
 */
package com.ads;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import calvero.forfree.boostcleaner.ui.JunkCleanService;

import java.util.List;

public class JunkScanTask extends AsyncTask<Void, Integer, List<AppJunkInfo>> {
    @SuppressLint("HandlerLeak")
    Handler handler;
    final JunkCleanService service;

    /**
     * The handler binds to the Looper of the constructing thread, so construct the task on a
     * thread that has one.
     */
    private JunkScanTask(JunkCleanService service) {
        this.handler = new JunkScanProgressHandler(this);
        this.service = service;
    }

    public JunkScanTask(JunkCleanService service, JunkMarker marker) {
        this(service);
    }

    protected List<AppJunkInfo> scanApps(Void... voids) {

        long startTime = System.currentTimeMillis();
        List<AppJunkInfo> appInfos = AppCacheScanner.getInstance().scanJunkAppsWithProgress(handler);
        Log.d(JunkCleanService.getTag(), "doInBackground: appInfos " + appInfos);
        long endTime = System.currentTimeMillis();
        Log.d(JunkCleanService.getTag(), "doInBackground: " + (endTime - startTime));
        // the scan takes at least 1500 ms in total
        if (1500L > (endTime - startTime)) {
            try {
                // Pads the run to the minimum: for example, an 800 ms scan sleeps 700 ms. An
                // interrupt is logged and the list is returned early.
                Thread.sleep(1500L - (endTime - startTime));
            } catch (InterruptedException e) {
                Log.e(JunkCleanService.getTag(), "doInBackground: InterruptedException " + e);
                e.printStackTrace();
            }
        }
        return appInfos;
    }

    protected void notifyScanResult(List<AppJunkInfo> apps) {
        // The scanning flag is cleared before the listener runs, so the listener already sees the
        // service as idle.
        JunkCleanService.setScanning(service, false);
        if (JunkCleanService.getListener(service) != null)
            JunkCleanService.getListener(service).onScanCompleted(service, apps);
    }

    protected void notifyScanProgress(Integer... values) {
        super.onProgressUpdate();
        // Scan progress is reported through onCleanProgressChanged, with values[1] being the 100
        // supplied by the handler.
        if (JunkCleanService.getListener(service) != null)
            JunkCleanService.getListener(service).onCleanProgressChanged(service, values[0], values[1]);
    }

    // lets the progress handler publish progress from outside this class
    void postProgress(Integer... values) {
        publishProgress(values);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // The flag is cleared here too, so a cancelled scan does not leave the service marked as
        // scanning.
        JunkCleanService.setScanning(service, false);
        if (JunkCleanService.getListener(service) != null)
            JunkCleanService.getListener(service).onScanCanceled();
    }

    @Override
    protected void onPreExecute() {
        if (JunkCleanService.getListener(service) != null)
            JunkCleanService.getListener(service).onScanStarted(service);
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
