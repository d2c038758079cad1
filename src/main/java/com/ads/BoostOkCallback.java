package com.ads;

import android.util.Log;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Sends the end of the boost done animation to the owner's boost listener.
 */
class BoostOkCallback implements SVGACallback {

    final BoostOkFragment owner;

    BoostOkCallback(BoostOkFragment boostOkFragment) {
        this.owner = boostOkFragment;
    }

    @Override // com.opensource.svgaplayer.SVGACallback
    public void onPause() {
    }

    @Override // com.opensource.svgaplayer.SVGACallback
    public void onFinished() {
        Log.d(BoostOkFragment.TAG, "onFinished: ");
        if (owner.boostListener != null) {
            owner.boostListener.onCancel();
        }
    }

    @Override // com.opensource.svgaplayer.SVGACallback
    public void onRepeat() {
    }

    @Override // com.opensource.svgaplayer.SVGACallback
    public void onStep(int frame, double percentage) {
    }
}
