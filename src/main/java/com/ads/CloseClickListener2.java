package com.ads;

import android.view.View;

/**
 * Routes the close button to the activity's own close logic.
 */
class CloseClickListener2 implements View.OnClickListener {
    final BaseAdActivity activity;

    CloseClickListener2(BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeAd();
    }
}
