package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ImageView;

import calvero.forfree.boostcleaner.R;
import calvero.forfree.boostcleaner.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoreDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call builds a new MainActivity; showDialog returns nothing, so the dialog is read back
     * as the latest one shown.
     */
    private static Dialog show() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        new ScoreDialog(home).showDialog();
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void showsOnceAfterAFlowAndFiveStarsOpenTheStoreApp() {
        // A store activity with a MAIN/LAUNCHER filter makes the store app resolvable;
        // fiveStarsWithoutAStoreAppOpenTheStoreWebPage leaves it out and gets the web page.
        ComponentName store = new ComponentName("com.android.vending", "Store");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, launcher);

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Nothing shows at start-up; the dialog is expected only on the resume after the flag is
        // set.
        assertNull(ShadowDialog.getLatestDialog());
        BoolFlags.setCleanedForApp(true);
        home.pause().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The last star clicked sets the rating: i3 and then i6 give five stars.
        click(dialog, R.id.i3);
        click(dialog, R.id.i6);
        click(dialog, R.id.h1);
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.vending", market.getComponent().getPackageName());
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
        assertFalse(dialog.isShowing());

        // A later resume must neither show the dialog again nor create another.
        home.pause().resume();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void starsBelowFiveLightThatManyAndCloseShowsTheThanksToast() {
        Dialog dialog = show();
        // i4 is the third of the five stars, so the first three show gi and the last two gj.
        click(dialog, R.id.i4);
        int[] stars = {R.id.i2, R.id.i3, R.id.i4, R.id.i5, R.id.i6};
        for (int i = 0; i < stars.length; i++) {
            ImageView star = dialog.findViewById(stars[i]);
            assertEquals(i < 3 ? R.drawable.gi : R.drawable.gj, shadowOf(star.getDrawable()).getCreatedFromResId());
        }

        // Below five stars, h1 only thanks the user and opens nothing.
        click(dialog, R.id.h1);
        assertEquals(app.getString(R.string.dt), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fiveStarsWithoutAStoreAppOpenTheStoreWebPage() {
        // No star is clicked, so this relies on the dialog starting at five stars; with no store
        // app registered, the https page opens.
        click(show(), R.id.h1);
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void guideDismissesWithoutRating() {
        Dialog dialog = show();
        click(dialog, R.id.h2);
        assertFalse(dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
