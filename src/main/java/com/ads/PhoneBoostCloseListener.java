/*
 * Click listener that finishes the phone-boost activity, closing the screen from whichever view it
 * is set on.
 */
package com.ads;

import android.view.View;

import calvero.forfree.boostcleaner.ui.activity.PhoneBoostActivity;

public class PhoneBoostCloseListener implements View.OnClickListener {
    final PhoneBoostActivity activity;

    public PhoneBoostCloseListener(PhoneBoostActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
