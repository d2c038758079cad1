package calvero.forfree.boostcleaner.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import calvero.forfree.boostcleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static double meminfoGb(String key) throws Exception {
        String meminfo = new String(Files.readAllBytes(Paths.get("/proc/meminfo")));
        Matcher m = Pattern.compile(key + ":\\s*(\\d+) kB").matcher(meminfo);
        m.find();
        return Long.parseLong(m.group(1)) / 1024.0 / 1024.0;
    }

    @Test
    public void homeShowsRamAndOpensEachScreen() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        double total = meminfoGb("MemTotal");

        String[] ram = ((TextView) home.findViewById(R.id.jj)).getText().toString().split("GB/");
        double avail = Double.parseDouble(ram[0]);
        assertTrue(avail > 0 && avail < total);
        assertEquals(total, Double.parseDouble(ram[1].replace("GB", "")), 0.01);
        int percent = Integer.parseInt(((TextView) home.findViewById(R.id.ji)).getText().toString());
        assertEquals((total - avail) / total * 100, percent, 1.5);

        int[] buttons = {R.id.gr, R.id.ew, R.id.gs, R.id.ev, R.id.f1};
        Class<?>[] screens = {WebPrivateActivity.class, PhoneBoostActivity.class, PhoneBoostActivity.class,
                BatterySaverActivity.class, JunkCleanActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
