/*
 * Click listener that logs each click and opens the main activity's navigation drawer from the
 * start edge, which is the left side in left-to-right layouts.
 */
package com.ads;

import android.util.Log;
import android.view.Gravity;
import android.view.View;

import calvero.forfree.boostcleaner.ui.activity.MainActivity;

public class MainDrawerClickListener implements View.OnClickListener {
    final MainActivity activity;

    public MainDrawerClickListener(MainActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        Log.d(MainActivity.getTag(), "onClick: ");
        MainActivity.getDrawerLayout(activity).openDrawer(Gravity.START);
    }
}
