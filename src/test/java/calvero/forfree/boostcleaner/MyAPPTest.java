package calvero.forfree.boostcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import calvero.forfree.boostcleaner.pushreceiver.PushIntentService;
import calvero.forfree.boostcleaner.pushservice.PushMainService;
import calvero.forfree.boostcleaner.ui.activity.MainActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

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
        assertSame(app, MyAPP.getInstance());
        assertTrue(FirebaseAnalytics.EVENTS.contains("ACT_APP_FIRE_START"));
        assertEquals(PushMainService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(PushIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        FirebaseAnalytics.EVENTS.clear();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FirebaseAnalytics.EVENTS.toString().contains("Remote_Cfg_Fail"));
        assertTrue(FirebaseAnalytics.EVENTS.toString().contains("Loader_Load_Failed"));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(home.findViewById(R.id.jj).isShown());
    }
}
