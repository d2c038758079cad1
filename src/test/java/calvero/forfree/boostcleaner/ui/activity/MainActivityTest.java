package calvero.forfree.boostcleaner.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import calvero.forfree.boostcleaner.R;

import com.ads.BoolFlags;
import com.ads.MainAdListener;
import com.ads.RateExitDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    @After
    public void noAds() throws Exception {
        CleanCompleteActivityTest.ads(null, 0);
    }

    /**
     * Reads the host's /proc/meminfo and turns kB into GB: 16384000 kB / 1024 / 1024 = 15.625.
     */
    private static double meminfoGb(String key) throws Exception {
        String meminfo = new String(Files.readAllBytes(Paths.get("/proc/meminfo")));
        Matcher m = Pattern.compile(key + ":\\s*(\\d+) kB").matcher(meminfo);
        // Needs a Linux host; if the file or key is missing, this throws.
        m.find();
        return Long.parseLong(m.group(1)) / 1024.0 / 1024.0;
    }

    @Test
    public void homeShowsRamAndOpensEachScreen() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        double total = meminfoGb("MemTotal");

        // The text reads "<avail>GB/<total>GB", for example "3.2GB/7.6GB".
        String[] ram = ((TextView) home.findViewById(R.id.jj)).getText().toString().split("GB/");
        double avail = Double.parseDouble(ram[0]);
        assertTrue(avail > 0 && avail < total);
        assertEquals(total, Double.parseDouble(ram[1].replace("GB", "")), 0.01);
        int percent = Integer.parseInt(((TextView) home.findViewById(R.id.ji)).getText().toString());
        // The percent is the used share: total 8 GB with 2 GB available gives 75. The 1.5 margin
        // absorbs rounding.
        assertEquals((total - avail) / total * 100, percent, 1.5);

        int[] buttons = {R.id.gr, R.id.ew, R.id.gs, R.id.ev, R.id.f1};
        // Two buttons open phone boost.
        Class<?>[] screens = {WebPrivateActivity.class, PhoneBoostActivity.class, PhoneBoostActivity.class,
                BatterySaverActivity.class, JunkCleanActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Robolectric draws no frames, so this steps the drawer's slide as frames would. */
    private static void slide(DrawerLayout drawer) {
        // 60 frames of 16 ms is about 960 ms of slide.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void toolbarOpensTheDrawerAndBackClosesIt() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = home.findViewById(R.id.f8);
        Toolbar toolbar = home.findViewById(R.id.f_);
        // Clicking every ImageButton child reaches the navigation toggle.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        home.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // When back closes the drawer, no exit dialog opens.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void mainBannerAfterTenSecondsShowsThePromoUntilItIsClosed() throws Exception {
        CleanCompleteActivityTest.ads("main_banner", 1);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View promo = home.findViewById(R.id.gl);
        View boostCard = home.findViewById(R.id.gs);
        // 9 s and then 1 s more bracket the ten-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertFalse(promo.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(promo.isShown());
        // The boost card is disabled while the promo covers it.
        assertFalse(boostCard.isEnabled());
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.a9)).getChildCount());

        home.findViewById(R.id.e5).performClick();
        assertPromoClosed(promo, boostCard);

        // The ad's own close and click hide the promo the same way.
        MainAdListener listener = new MainAdListener(home);
        listener.onLoaded(null);
        listener.onClosed(null);
        assertPromoClosed(promo, boostCard);
        listener.onLoaded(null);
        listener.onClicked(null);
        assertPromoClosed(promo, boostCard);
    }

    private static void assertPromoClosed(View promo, View boostCard) {
        assertFalse(promo.isShown());
        assertTrue(boostCard.isShown() && boostCard.isEnabled());
    }

    @Test
    public void backShowsTheExitDialogUntilAFlowFinishesThenLeavesThroughExiting() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateExitDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(home.isFinishing());

        // Once a flow has cleaned, back leaves through ExitingActivity instead of the dialog.
        BoolFlags.setCleanedForApp(true);
        home.onBackPressed();
        Intent exiting = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitingActivity.class.getName(), exiting.getComponent().getClassName());
        assertTrue(home.isFinishing());

        Activity leaving = Robolectric.buildActivity(ExitingActivity.class, exiting).setup().get();
        assertFalse(leaving.isFinishing());
        // ExitingActivity finishes on its own within a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(leaving.isFinishing());
    }
}
