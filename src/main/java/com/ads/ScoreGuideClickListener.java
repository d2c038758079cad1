/*
 * Click listener for the rating dialog's guide view. It logs the tap and dismisses the owning
 * dialog.
 */
package com.ads;

import android.util.Log;
import android.view.View;

class ScoreGuideClickListener implements View.OnClickListener {
    final ScoreDialog owner;

    ScoreGuideClickListener(ScoreDialog owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View v) {
        Log.d(ScoreDialog.TAG, "mDlgClose click");
        owner.dismissDialog();
    }
}
