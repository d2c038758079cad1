/*
 * Dialog action handler for the main screen. Exit opens the exiting screen. Action codes 1, 2 and
 * 3 start the phone boost, junk clean and battery saver screens.
 */
package com.ads;

import android.content.Intent;

import calvero.forfree.boostcleaner.ui.activity.BatterySaverActivity;
import calvero.forfree.boostcleaner.ui.activity.JunkCleanActivity;
import calvero.forfree.boostcleaner.ui.activity.MainActivity;
import calvero.forfree.boostcleaner.ui.activity.PhoneBoostActivity;

public class MainNavigationListener implements DialogActionListener {
    final MainActivity activity;

    public MainNavigationListener(MainActivity activity){
        this.activity=activity;
    }
    @Override
    public void onExit() {
        MainActivity.openExitingActivityFor(activity);
    }

    @Override
    public void onAction(int actionType) {
        Intent intent = null;
        // The code is whatever is passed to onAction; RateExitDialog passes its own type, so a
        // type 2 dialog's action button starts the junk-clean screen.
        switch (actionType){
            case 1:
                intent = new Intent(activity, PhoneBoostActivity.class);
                break;
            case 2:
                intent =new Intent(activity, JunkCleanActivity.class);
                break;
            case 3:
                intent = new Intent(activity, BatterySaverActivity.class);
                break;
        }
        // Any other code leaves intent null, so nothing is started.
        if(intent!=null)
            activity.startActivity(intent);
    }
}
