/*
 * Background task that deletes the junk path of each listed entry through JunkCleanService, then
 * waits and reports completion to the service's listener. Start, completion and cancellation
 * notices are skipped when no listener is set.
 */
package com.ads;

import android.os.AsyncTask;

import calvero.forfree.boostcleaner.ui.JunkCleanService;

import java.util.List;

public class JunkCleanTask extends AsyncTask<Void, Boolean, Boolean> {
    private List<AppJunkInfo> apps;
    final JunkCleanService service;

    public JunkCleanTask(JunkCleanService service, List<AppJunkInfo> apps) {
        this.service = service;
        this.apps = apps;
    }

    protected Boolean cleanApps(Void... uVoid) {

        if (apps != null) {
            // One try covers the whole loop, so the first failing deletion stops the remaining
            // ones. Null entries are skipped.
            try {
                for (AppJunkInfo info : apps) {
                    if (info != null) {
                        JunkCleanService.deleteJunkPath(service, info.getPath());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // A fixed 2000 ms wait follows the deletions however long they took, and the result is
            // true either way.
            Thread.sleep(2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    protected void handleResult(Boolean cleared) {
        super.onPostExecute(cleared);
        if (JunkCleanService.getListener(service) != null) {
            JunkCleanService.getListener(service).onJunkCompleted(service, cleared);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        if (JunkCleanService.getListener(service) != null)
            JunkCleanService.getListener(service).onCleanCanceled();
    }

    /**
     * Runs on the main thread before doInBackground and announces the start.
     */
    @Override
    protected void onPreExecute() {
        if (JunkCleanService.getListener(service) != null)
            JunkCleanService.getListener(service).onCleanStarted(service);
    }

    protected Boolean doInBackground(Void... params) {
        return cleanApps(params);
    }

    protected void onPostExecute(Boolean cleared) {
        handleResult(cleared);
    }

}
