package com.ads;

import android.view.View;

import java.util.ArrayList;

/**
 * Confirm handler for the boost list. It passes the selected apps to the boost listener.
 */
class BoostAppListClickListener implements View.OnClickListener {

    final BoostAppListFragment owner;

    BoostAppListClickListener(BoostAppListFragment boostAppListFragment) {
        this.owner = boostAppListFragment;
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
        if (owner.boostListener != null) {
            owner.boostListener.onItems(selectedApps);
        }
    }
}
