package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import calvero.forfree.boostcleaner.LogFilterService;
import calvero.forfree.boostcleaner.NotiListenerService;
import calvero.forfree.boostcleaner.pushreceiver.PushIntentService;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

    private static int events(String name) {
        int count = 0;
        synchronized (FirebaseAnalytics.EVENTS) {
            for (String event : FirebaseAnalytics.EVENTS) {
                count += event.startsWith(name + " ") ? 1 : 0;
            }
        }
        return count;
    }

    /** There is no logcat on the host: `cat` stands in for it, echoing the lines the test writes. */
    @Test
    public void logFilterCountsAdmobWarningsAndStopsOnDestroy() throws Exception {
        ServiceController<LogFilterService> service = Robolectric.buildService(LogFilterService.class).create();
        Process logcat = new ProcessBuilder("cat").start();
        Field watcher = LogFilterService.class.getDeclaredField("logRunnable");
        watcher.setAccessible(true);
        watcher.set(service.get(), new LogcatAdWarningWatcher(service.get()) {
            @Override
            Process startLogcat() {
                return logcat;
            }
        });
        FirebaseAnalytics.EVENTS.clear();
        service.startCommand(0, 1);
        assertEquals(1, events("LOG_FLITER_COMMAND"));

        OutputStream log = logcat.getOutputStream();
        log.write("I/Ads: a line\nW/Ads: It is not recommended to show an interstitial when app is not in foreground.\n"
                .getBytes());
        log.flush();
        for (long end = System.currentTimeMillis() + 5000; events("ADMOB_FULL_OUT_WARNING") == 0
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        service.destroy();
        log.write("I/Ads: the next line\n".getBytes());
        log.flush();
        assertTrue(logcat.waitFor(5, TimeUnit.SECONDS));
        assertEquals(1, events("ADMOB_FULL_OUT_WARNING"));
    }

    @Test
    public void notificationListenerIsReboundAtStartAndLogsItsConnection() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName listener = new ComponentName(app, NotiListenerService.class);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                app.getPackageManager().getComponentEnabledSetting(listener));
        FirebaseAnalytics.EVENTS.clear();
        Robolectric.buildService(NotiListenerService.class).create().get().onListenerConnected();
        assertEquals(1, events("nl_con_success"));
    }

    @Test
    public void pushServicesRegisteredAtStartRunTheirCallbacks() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = shadowOf(app).getNextStartedService();
        Intent callbacks = shadowOf(app).getNextStartedService();
        assertNotNull(app.getPackageManager().resolveService(main, 0));
        assertNotNull(app.getPackageManager().resolveService(callbacks, 0));
        PushIntentService push = Robolectric.buildService(PushIntentService.class, callbacks).create().get();
        push.onReceiveMessageData(app, new GTTransmitMessage());
        push.onNotificationMessageArrived(app, new GTNotificationMessage());
        assertEquals(Arrays.asList("onReceiveMessageData", "onNotificationMessageArrived"),
                ShadowLog.getLogsForTag("vc").stream().map(item -> item.msg).collect(Collectors.toList()));
    }
}
