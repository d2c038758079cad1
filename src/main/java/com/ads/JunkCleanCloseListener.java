/*
 * Click listener that finishes the junk-clean activity, closing the screen from whichever view it
 * is set on.
 */
package com.ads;

import android.view.View;

import calvero.forfree.boostcleaner.ui.activity.JunkCleanActivity;

public class JunkCleanCloseListener implements View.OnClickListener {
    final JunkCleanActivity activity;

    public JunkCleanCloseListener(JunkCleanActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
