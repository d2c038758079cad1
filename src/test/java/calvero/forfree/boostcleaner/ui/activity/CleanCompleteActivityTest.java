package calvero.forfree.boostcleaner.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import calvero.forfree.boostcleaner.R;

import com.ads.AdManager;
import com.ads.CipherParam;
import com.ads.MoPubAdManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class CleanCompleteActivityTest {

    /**
     * Decrypts one config field name with the app's context; each literal goes with its own key
     * string.
     */
    private static String key(Context c, String literal, String k) {
        return new CipherParam(literal, k).decrypt(c);
    }

    /**
     * Runs what is pending (a remote config answer among it), drops the ad singletons; then, for a
     * scene, gives AdManager a config whose scene has one MoPub (network 2) placement of the type
     * (1 banner, 2 interstitial, 3 native).
     */
    static void ads(String scene, int type) throws Exception {
        // Idled before the reset, so a pending answer is handled by the old managers rather than
        // reaching the new ones.
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the private static "instance" fields lets the next test start without this
        // one's managers or cached ads.
        for (Class<?> c : new Class<?>[] {AdManager.class, MoPubAdManager.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // A null scene only resets; the @Before/@After hooks use it that way.
        if (scene == null) {
            return;
        }
        Context c = RuntimeEnvironment.getApplication();
        JSONObject placement = new JSONObject().put(key(c, "PCMNyHJhAHc=", "soxpsoew"), "id")
                .put(key(c, "/pPLi2RI2Bg=", "xasoiewq"), 2).put(key(c, "InMzFKQNt8/X6PKgXMxYNQ==", "gdisowws"), type);
        JSONObject slot = new JSONObject().put(key(c, "juC9SijFQjJbXT6JxjCHmA==", "sdfiifwc"), true)
                .put(key(c, "JTOo1Zbzum8=", "ppoisaww"), new JSONArray().put(placement));
        AdManager.getInstance(c).setConfig(new JSONObject()
                .put(key(c, "2py5VCiQSw/dnR2Rc8Vvuw==", "pcosdmos"), new JSONObject().put(scene, slot)).toString());
    }

    /**
     * Run on both sides, so no ad state leaks into a test or out of it.
     */
    @Before
    @After
    public void noAds() throws Exception {
        ads(null, 0);
    }

    private static CleanCompleteActivity open(String tag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleanCompleteActivity.class).putExtra("tag", tag);
        return Robolectric.buildActivity(CleanCompleteActivity.class, intent).setup().get();
    }

    @Test
    public void eachTagShowsItsLookThenItsCachedBanner() throws Exception {
        // Tags, scenes, titles and icons pair by index; the null tag gets the boost look.
        String[] tags = {"junk", "battery", null};
        String[] scenes = {"junk_banner", "power_banner", "boost_banner"};
        int[] titles = {R.string.d1, R.string.ai, 0};
        int[] icons = {R.drawable.g1, R.drawable.fj, R.drawable.fu};
        for (int i = 0; i < tags.length; i++) {
            ads(scenes[i], 1);
            CleanCompleteActivity done = open(tags[i]);
            Toolbar toolbar = done.findViewById(R.id.c1);
            View root = done.findViewById(R.id.gu);
            // Only junk has its own colour resource; battery and the null tag share 0xFF1565C0.
            int colour = i == 0 ? done.getColor(R.color.cx) : 0xFF1565C0;

            // The boost title is a literal, not a resource, so titles[2] is never read.
            assertEquals(i < 2 ? done.getString(titles[i]) : "Phone Boost", toolbar.getTitle().toString());
            assertEquals(icons[i], shadowOf(((ImageView) done.findViewById(R.id.e9)).getDrawable()).getCreatedFromResId());
            assertEquals(colour, ((ColorDrawable) toolbar.getBackground()).getColor());
            assertEquals(colour, ((ColorDrawable) root.getBackground()).getColor());
            assertEquals(done.getResources().getDimensionPixelSize(R.dimen.bv), root.getLayoutParams().height);
            // A cached banner fills this container and hides the button row.
            assertEquals(1, ((ViewGroup) done.findViewById(R.id.gn)).getChildCount());
            assertEquals(View.GONE, done.findViewById(R.id.ex).getVisibility());
        }
    }

    @Test
    public void withoutBannerItsButtonsOpenEachFlowAndClose() {
        int[] buttons = {R.id.by, R.id.c0, R.id.bz};
        Class<?>[] flows = {BatterySaverActivity.class, JunkCleanActivity.class, PhoneBoostActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // noAds left no config, so no banner is cached and the button row shows.
            CleanCompleteActivity done = open("junk");
            assertTrue(done.findViewById(R.id.ex).isShown());
            done.findViewById(buttons[i]).performClick();
            assertEquals(flows[i].getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
            // Each button starts its flow and also finishes this page.
            assertTrue(done.isFinishing());
        }
    }
}
