package com.ads;

import android.util.Log;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Sends the end of the junk done animation to the owner's junk listener.
 */
class JunkOkCallback implements SVGACallback {

    final JunkOkFragment owner;

    JunkOkCallback(JunkOkFragment junkOkFragment) {
        this.owner = junkOkFragment;
    }

    @Override // com.opensource.svgaplayer.SVGACallback
    public void onPause() {
    }

    @Override // com.opensource.svgaplayer.SVGACallback
    public void onFinished() {
        Log.d(JunkOkFragment.TAG, "onFinished: ");
        if (owner.junkListener != null) {
            owner.junkListener.onCancel();
        }
    }

    @Override // com.opensource.svgaplayer.SVGACallback
    public void onRepeat() {
    }

    @Override // com.opensource.svgaplayer.SVGACallback
    public void onStep(int frame, double percentage) {
    }
}
