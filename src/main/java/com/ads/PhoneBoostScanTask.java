/*
 * Background memory scan for the phone-boost feature using MemoryScanner, reporting start,
 * progress, result and cancellation to PhoneBoostService's callback. A PhoneBoostProgressHandler
 * created with the task relays scanner messages into publishProgress. That progress reaches
 * onProgressUpdate on the main thread. Every notification is skipped when no callback is
 * registered.
 */
package com.ads;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import calvero.forfree.boostcleaner.ui.PhoneBoostService;

import java.util.List;

public class PhoneBoostScanTask extends AsyncTask<Void, Integer, List<AppJunkInfo>> {
    @SuppressLint("HandlerLeak")
    Handler handler;
    final PhoneBoostService service;

    /**
     * The handler binds to the Looper of the constructing thread, so the task must be created on a
     * thread that has one.
     */
    private PhoneBoostScanTask(PhoneBoostService service) {
        this.handler = new PhoneBoostProgressHandler(this);
        this.service = service;
    }

    public PhoneBoostScanTask(PhoneBoostService service, PhoneBoostMarker marker) {
        this(service);
    }

    protected List<AppJunkInfo> scanApps(Void... voids) {
        Log.d(PhoneBoostService.getTag(), "TaskScan doInBackground: ");

        long startTime = System.currentTimeMillis();

        // Progress from the scan reaches the UI only through messages posted to this handler.
        List<AppJunkInfo> appInfos = MemoryScanner.getInstance().scanBoostAppsWithProgress(handler);

        long endTime = System.currentTimeMillis();
        Log.d(PhoneBoostService.getTag(), "doInBackground: " + (endTime - startTime));
        // the scan takes at least 2000 ms in total
        if (2000L > (endTime - startTime)) {
            // Pads the run to the minimum: for example, a 500 ms scan sleeps 1500 ms. An interrupt
            // returns the list early.
            try {
                Thread.sleep(2000L - (endTime - startTime));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        return appInfos;
    }

    protected void notifyScanResult(List<AppJunkInfo> apps) {
        Log.d(PhoneBoostService.getTag(), "TaskScan onPostExecute: ");
        // The list is passed to onScanCompleted as it is, null included.
        if (PhoneBoostService.getCallback(service) != null)
            PhoneBoostService.getCallback(service).onScanCompleted(service, apps);
    }

    protected void notifyScanProgress(Integer... values) {
        Log.d(PhoneBoostService.getTag(), "TaskScan onProgressUpdate: ");
        // Progress goes to onPhoneBoostProgressChanged, and values[1] is the 100 supplied by
        // PhoneBoostProgressHandler.
        if (PhoneBoostService.getCallback(service) != null)
            PhoneBoostService.getCallback(service).onPhoneBoostProgressChanged(service, values[0], values[1]);
    }

    // lets the progress handler publish progress from outside this class
    void postProgress(Integer... values) {
        publishProgress(values);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        Log.d(PhoneBoostService.getTag(), "TaskScan onCancelled: ");
        if (PhoneBoostService.getCallback(service) != null)
            PhoneBoostService.getCallback(service).onScanCanceled();
    }

    @Override
    protected void onPreExecute() {
        Log.d(PhoneBoostService.getTag(), "TaskScan onPreExecute: ");
        if (PhoneBoostService.getCallback(service) != null)
            PhoneBoostService.getCallback(service).onScanStarted(service);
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
