/*
 * Forwards every click on the attached view to the owning activity's closeAd method.
 */
package com.ads;

import android.view.View;

class AdCloseClickListener implements View.OnClickListener {
    final BaseAdActivity activity;

    AdCloseClickListener(BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeAd();
    }
}
