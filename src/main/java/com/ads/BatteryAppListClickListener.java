package com.ads;

import android.view.View;

import java.util.ArrayList;

/**
 * Confirm handler for the battery list. It passes the selected apps to the battery listener.
 */
class BatteryAppListClickListener implements View.OnClickListener {

    final BatteryAppListFragment owner;

    BatteryAppListClickListener(BatteryAppListFragment batteryAppListFragment) {
        this.owner = batteryAppListFragment;
    }

    @Override
    public void onClick(View view) {
        // Items are kept in list order. If none are selected, an empty list is still sent.
        ArrayList<AppJunkInfo> selectedApps = new ArrayList<>();
        for (AppJunkInfo appItem : owner.apps) {
            if (appItem.isSelected()) {
                selectedApps.add(appItem);
            }
        }
        if (owner.batteryListener != null) {
            owner.batteryListener.onItems(selectedApps);
        }
    }
}
