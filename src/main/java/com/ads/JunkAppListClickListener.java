package com.ads;

import android.view.View;

import java.util.ArrayList;

/**
 * Confirm handler for the junk list. It passes the selected apps to the junk listener.
 */
class JunkAppListClickListener implements View.OnClickListener {

    final JunkAppListFragment owner;

    JunkAppListClickListener(JunkAppListFragment junkAppListFragment) {
        this.owner = junkAppListFragment;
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
        if (owner.junkListener != null) {
            owner.junkListener.onItems(selectedApps);
        }
    }
}
