/*
 * Uncaught-exception handler that prints the trace and posts the throwable to Bugly's CrashReport,
 * then kills the process only when the failing thread is the main thread.
 */
package com.ads;

import calvero.forfree.boostcleaner.MyAPP;

import com.tencent.bugly.crashreport.CrashReport;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        e.printStackTrace();
        // A crash off the main thread, or the tag manager case below, is reported but leaves the
        // process running.
        boolean isMainThread = MyAPP.getInstance().isMainThread(t);
        String topFrame = null;
        if (e != null && e.getStackTrace().length > 0) {
            topFrame = e.getStackTrace()[0].toString();
        }

        CrashReport.postCatchedException(e);

        // The tag manager's "results already set" failure is only reported, the process stays alive
        if (topFrame != null && e.getMessage() != null && e.getMessage().contains("Results have already been set")
                && topFrame.contains("com.google.android.gms.tagmanager")) {
            return;
        }
        if (isMainThread) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

}
