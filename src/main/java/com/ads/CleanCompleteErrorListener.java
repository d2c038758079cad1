/*
 * Ad show listener that, when showing the clean-complete banner fails, makes the owner's result
 * container visible so the result is not left hidden.
 */
package com.ads;

import android.view.View;

import calvero.forfree.boostcleaner.ui.activity.CleanCompleteActivity;

class CleanCompleteErrorListener extends AdCallback {
    final CleanCompleteAdListener owner;

    CleanCompleteErrorListener(CleanCompleteAdListener owner){
        this.owner=owner;
    }
    @Override
    public void onError(int errorCode, String message) {
        super.onError(errorCode, message);
        CleanCompleteActivity.getResultContainer(owner.activity).setVisibility(View.VISIBLE);
    }
}
