/*
 * Watches the device log for an AdMob warning about showing an interstitial while the app is not
 * in the foreground, and reports each occurrence to EventTracker. run clears the log buffer,
 * starts a logcat process and reads its output line by line until the stream ends, the thread is
 * interrupted or a read fails. It then destroys the process.
 */
package com.ads;

import android.util.Log;

import calvero.forfree.boostcleaner.LogFilterService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogcatAdWarningWatcher implements Runnable {
    final LogFilterService host;

    public LogcatAdWarningWatcher(LogFilterService logFilterService) {
        host = logFilterService;
    }

    @Override
    public void run() {
        Log.d("LogFliterService", "mLogObserver runing");
        Process process = null;
        try {
            process = startLogcat();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If starting logcat threw, the error has already been printed and the thread ends without
        // reading.
        if (process == null) {
            return;
        }
        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        // This loop reads until logcat closes its stream, a read throws or the service interrupts
        // the thread.
        while (true) {
            try {
                String line = bufferedReader.readLine();
                // readLine does not see the service's interrupt, so it is checked at each line.
                if (line == null || Thread.currentThread().isInterrupted()) break;
                if (line.contains("It is not recommended to show an interstitial when app is not in foreground.")) {
                    Log.d("LogFliterService", "admob warning");
                    EventTracker.getInstance(host).onEvent("ADMOB_FULL_OUT_WARNING", "");
                }
                Thread.yield();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        process.destroy();
    }

    /**
     * Waits for the clear command to finish before starting the reader, so lines logged before the
     * watcher started are not matched.
     */
    Process startLogcat() throws IOException, InterruptedException {
        Runtime.getRuntime().exec("logcat -c").waitFor();
        return Runtime.getRuntime().exec("logcat");
    }
}
