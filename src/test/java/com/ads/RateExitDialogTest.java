package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import calvero.forfree.boostcleaner.R;
import calvero.forfree.boostcleaner.ui.activity.BatterySaverActivity;
import calvero.forfree.boostcleaner.ui.activity.ExitingActivity;
import calvero.forfree.boostcleaner.ui.activity.JunkCleanActivity;
import calvero.forfree.boostcleaner.ui.activity.MainActivity;
import calvero.forfree.boostcleaner.ui.activity.PhoneBoostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateExitDialogTest {
    /**
     * setup() takes the activity through create, start and resume, so each test has a live
     * activity to show dialogs over.
     */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    private RateExitDialog show(int type) {
        RateExitDialog dialog = new RateExitDialog(home, type, new MainNavigationListener(home));
        dialog.show();
        return dialog;
    }

    private static String text(RateExitDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric removes each started intent from the queue as it is read, so every call sees
     * only the next start; with none queued, the chain throws.
     */
    private String next() {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachTypeShowsItsFlowAndTheActionOpensIt() {
        // Row type - 1 holds, in order, the expected text of R.id.jh, of R.id.b_, of R.id.jg after
        // its count, then the drawable of R.id.eb.
        int[][] res = {{R.string.bu, R.string.br, R.string.al, R.drawable.fu},
                {R.string.bv, R.string.bs, R.string.d0, R.drawable.fx},
                {R.string.bw, R.string.bt, R.string.dp, R.drawable.ft}};
        // Kept in type order, like the rows of res; a fourth type needs an entry in both and a
        // higher loop bound.
        Class<?>[] flows = {PhoneBoostActivity.class, JunkCleanActivity.class, BatterySaverActivity.class};
        for (int type = 1; type <= 3; type++) {
            RateExitDialog dialog = show(type);
            int[] r = res[type - 1];
            assertEquals(home.getString(r[0]), text(dialog, R.id.jh));
            assertEquals(home.getString(r[1]), text(dialog, R.id.b_));
            // No app is found here, and an empty list counts as 1.
            assertEquals("1 " + home.getString(r[2]), text(dialog, R.id.jg));
            ImageView icon = dialog.findViewById(R.id.eb);
            // Compares the resource id the drawable was made from, not its pixels.
            assertEquals(r[3], shadowOf(icon.getDrawable()).getCreatedFromResId());

            // The view that shows r[1] is also the action: its click must start the flow and close
            // the dialog.
            dialog.findViewById(R.id.b_).performClick();
            assertEquals(flows[type - 1].getName(), next());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void closeOnlyDismissesAndExitLeavesThroughExiting() {
        RateExitDialog dialog = show(2);
        dialog.findViewById(R.id.e_).performClick();
        assertFalse(dialog.isShowing());
        // Closing must start nothing and leave home running.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());

        // The first dialog is already dismissed, so exit is tried on a new one of the same type.
        dialog = show(2);
        dialog.findViewById(R.id.ba).performClick();
        assertEquals(ExitingActivity.class.getName(), next());
        assertTrue(home.isFinishing());
        assertFalse(dialog.isShowing());
    }
}
