/*
 * Activity base whose setupToolbar makes the toolbar's navigation button finish the given
 * activity.
 */
package com.ads;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class ToolbarActivity extends Activity {

    public void setupToolbar(int toolbarId, ToolbarActivity activity) {
        // The layout holding toolbarId must already be set, or the lookup finds no toolbar.
        Toolbar toolbar = findViewById(toolbarId);

        toolbar.setNavigationOnClickListener(new FinishClickListener(this, activity));
    }

}
