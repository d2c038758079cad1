/*
 * Click listener that finishes the held BatterySaverActivity, closing that screen when the view it
 * is attached to is tapped.
 */
package com.ads;

import android.view.View;

import calvero.forfree.boostcleaner.ui.activity.BatterySaverActivity;

public class CloseClickListener implements View.OnClickListener {

    final BatterySaverActivity activity;

    public CloseClickListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
