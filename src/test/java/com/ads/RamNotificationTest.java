package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import calvero.forfree.boostcleaner.MyAPP;
import calvero.forfree.boostcleaner.R;
import calvero.forfree.boostcleaner.ui.NotiRamService;
import calvero.forfree.boostcleaner.ui.activity.MainActivity;
import calvero.forfree.boostcleaner.ui.activity.PhoneBoostActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class RamNotificationTest {
    private final MyAPP app = (MyAPP) RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    @After
    public void stopPosters() {
        app.getExecutor().shutdownNow();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Repeating posters waiting on MyAPP's executor (each is checked well before its first run, 1 s on). */
    private int posters() {
        return ((ScheduledThreadPoolExecutor) app.getExecutor()).getQueue().size();
    }

    @Test
    public void backgroundPostsRamNotificationAndTapOpensBoost() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        idle(500);
        for (long end = System.currentTimeMillis() + 10000; manager.getActiveNotifications().length == 0
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR, notification.flags);
        TextView percent = notification.contentView.apply(app, null).findViewById(R.id.jm);
        assertTrue(percent.getText().toString().matches("\\d{1,2}%"));

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Not sticky: a process the system kills is not restarted into the boost screen unasked.
        assertEquals(Service.START_NOT_STICKY, Robolectric.buildService(NotiRamService.class, tap).create().get()
                .onStartCommand(tap, 0, 1));
        Intent boost = shadowOf(app).getNextStartedActivity();
        assertEquals(PhoneBoostActivity.class.getName(), boost.getComponent().getClassName());
        assertEquals(2, boost.getIntExtra("source_type", 0));
    }

    @Test
    public void screenSwitchIsNoBackgroundAndComingBackPostsNoMore() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        first.pause();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        idle(1000);
        assertEquals(0, posters());
        second.pause();
        idle(500);
        assertEquals(1, posters());
        second.resume();
        idle(1000);
        assertEquals(1, posters());
    }

    /** Stands in for /proc/meminfo's RAM use. */
    @Implements(MemoryScanner.class)
    public static class ShadowMemoryScanner {
        static double ratio;

        @Implementation
        public double getMemoryUsageRatio() {
            return ratio;
        }
    }

    @Test
    @Config(shadows = ShadowMemoryScanner.class)
    public void levelIconAndPercentFollowRamUse() throws Exception {
        double[] ratios = {0.61, 0.6, 0.4};
        String[] texts = {"61%", "60%", "40%"};
        int[] icons = {R.drawable.g_, R.drawable.gc, R.drawable.gb};
        for (int i = 0; i < ratios.length; i++) {
            ShadowMemoryScanner.ratio = ratios[i];
            new NotiPoster(app).run();
            View view = shadowOf(manager).getAllNotifications().get(0).contentView.apply(app, null);
            assertEquals(texts[i], ((TextView) view.findViewById(R.id.jm)).getText().toString());
            assertEquals(icons[i], shadowOf(((ImageView) view.findViewById(R.id.ed)).getDrawable()).getCreatedFromResId());
        }
        // A new process draws a new notification id; the channel stays the one the user may have set.
        Field id = NotiScheduler.class.getDeclaredField("notificationId");
        id.setAccessible(true);
        id.set(null, -1);
        new NotiPoster(app).run();
        assertEquals(1, manager.getNotificationChannels().size());
    }
}
