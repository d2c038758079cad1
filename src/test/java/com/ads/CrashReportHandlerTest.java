package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;
import android.os.Process;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CrashReportHandlerTest.ShadowCrashReport.class)
public class CrashReportHandlerTest {

    /** Records what is handed to Bugly's postCatchedException. */
    @Implements(CrashReport.class)
    public static class ShadowCrashReport {
        static final List<Throwable> posted = new CopyOnWriteArrayList<>();

        @Implementation
        protected static void postCatchedException(Throwable e) {
            posted.add(e);
        }
    }

    @Before
    public void clearReports() {
        ShadowCrashReport.posted.clear();
    }

    @Test
    public void backgroundCrashIsReportedAndTheProcessGoesOn() throws Exception {
        // Bugly puts its handler over CrashReportHandler at the first app start of the sandbox only;
        // this puts it back over this app's one, as at a real start.
        CrashReport.startCrashReport();
        RuntimeException crash = new IllegalStateException("background crash");
        Thread worker = new Thread(() -> {
            throw crash;
        });
        worker.start();
        worker.join(10000);
        assertEquals(Collections.singletonList(crash), ShadowCrashReport.posted);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void tagManagerCrashOnMainThreadIsOnlyReported() {
        RuntimeException crash = new IllegalStateException("Results have already been set");
        crash.setStackTrace(new StackTraceElement[] {
                new StackTraceElement("com.google.android.gms.tagmanager.zzfn", "setResult", null, 1)});
        new CrashReportHandler().uncaughtException(Looper.getMainLooper().getThread(), crash);
        assertEquals(Collections.singletonList(crash), ShadowCrashReport.posted);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }
}
