package calvero.forfree.boostcleaner.ui.activity;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import calvero.forfree.boostcleaner.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CleanCompleteFullActivityTest {

    @Before
    @After
    public void noAds() throws Exception {
        // Shares CleanCompleteActivityTest's reset, so this class begins and ends with no ad
        // managers.
        CleanCompleteActivityTest.ads(null, 0);
    }

    private static ActivityController<CleanCompleteFullActivity> page(String tag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleanCompleteFullActivity.class).putExtra("tag", tag);
        return Robolectric.buildActivity(CleanCompleteFullActivity.class, intent);
    }

    /**
     * Each way out must finish with RESULT_OK.
     */
    private static void assertClosedOk(Activity page) {
        assertTrue(page.isFinishing());
        assertEquals(RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void closesAtOnceWithNothingCachedAndWhenItsTagsCachedAdCloses() throws Exception {
        String[] tags = {"junk", "battery", null};
        String[] scenes = {"junk_inter", "power_inter", "boost_inter"};
        for (int i = 0; i < tags.length; i++) {
            // Type 2 gives each scene an interstitial.
            CleanCompleteActivityTest.ads(scenes[i], 2);
            // Nothing is cached yet: the page closes in onCreate, and the ad it asked for loads.
            assertClosedOk(page(tags[i]).create().get());
            // Lets the requested ad load, so the next page of the same tag finds it cached.
            shadowOf(Looper.getMainLooper()).idle();

            // This time the ad is cached, so the page stays open to show it.
            Activity page = page(tags[i]).create().get();
            assertFalse(page.isFinishing());
            // Idling lets the shown ad close, and the page then finishes with RESULT_OK.
            shadowOf(Looper.getMainLooper()).idle();
            assertClosedOk(page);
        }
    }

    @Test
    public void cachedNativeAdStaysUntilTheCloseButton() throws Exception {
        CleanCompleteActivityTest.ads("boost_inter", 3);
        // The first page only starts the native ad's load; the second page finds it cached.
        page(null).setup();
        Activity page = page(null).setup().get();
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.adContainer)).getChildCount());
        assertFalse(page.isFinishing());

        page.findViewById(R.id.closeButton).performClick();
        assertClosedOk(page);
    }
}
