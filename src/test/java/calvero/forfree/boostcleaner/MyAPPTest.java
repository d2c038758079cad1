package calvero.forfree.boostcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import calvero.forfree.boostcleaner.pushreceiver.PushIntentService;
import calvero.forfree.boostcleaner.pushservice.PushMainService;
import calvero.forfree.boostcleaner.ui.activity.MainActivity;

import com.ads.CipherParam;
import com.ads.ConfigRequestBuilder;
import com.ads.CrashReportHandler;
import com.ads.PushManager;
import com.ads.SdkInitializer;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAPPTest {

    @Test
    public void startRunsStartUpAndOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the manifest's application before the test runs, so its onCreate has
        // already happened here.
        assertSame(app, MyAPP.getInstance());
        assertTrue(FirebaseAnalytics.EVENTS.contains("ACT_APP_FIRE_START"));
        // Started services are read in start order, PushMainService before PushIntentService.
        assertEquals(PushMainService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(PushIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Clearing the events first shows that the failure events come from tasks posted to the
        // main looper during start-up.
        FirebaseAnalytics.EVENTS.clear();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FirebaseAnalytics.EVENTS.toString().contains("Remote_Cfg_Fail"));
        assertTrue(FirebaseAnalytics.EVENTS.toString().contains("Loader_Load_Failed"));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(home.findViewById(R.id.jj).isShown());
    }

    @Test
    public void anotherProcessStopsAfterTheCrashHandler() {
        MyAPP app = (MyAPP) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        // Registers the current pid under the ":pushservice" process name, so the following
        // onCreate runs as that process.
        ActivityManager.RunningAppProcessInfo push = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + ":pushservice", android.os.Process.myPid(), null);
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(push));
        shadowOf(app).clearStartedServices();
        FirebaseAnalytics.EVENTS.clear();
        // Cleared first, so the assertion below proves that onCreate installs CrashReportHandler
        // in this process too.
        Thread.setDefaultUncaughtExceptionHandler(null);

        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReportHandler);
        // In this process onCreate starts no service and logs none of the main process's start-up
        // events.
        assertNull(shadowOf(app).getNextStartedService());
        String events = FirebaseAnalytics.EVENTS.toString();
        assertFalse(events, events.contains("ACT_APP_FIRE_START") || events.contains("Loader_Load_Failed"));
    }

    /**
     * Turns a literal and its secret into a plain value through CipherParam, the same way the app
     * reads its keys.
     */
    private static String key(Application app, String literal, String secret) {
        return new CipherParam(literal, secret).decrypt(app);
    }

    @Test
    public void sdkStartSubscribesTheStartupTopic() {
        Application app = RuntimeEnvironment.getApplication();
        // TOPICS is static and shared across tests, so it is emptied before start.
        PushManager.TOPICS.clear();
        SdkInitializer.start(app, new ConfigRequestBuilder().setType(23).build());
        String topic = key(app, "/msvtSRK/FM=", "disiidii");
        // Makes sure decryption produced a value before the list is compared with it.
        assertFalse(topic.isEmpty());
        // Exactly one topic is subscribed, and it is the decrypted one.
        assertEquals(Collections.singletonList(topic), PushManager.TOPICS);
    }
}
