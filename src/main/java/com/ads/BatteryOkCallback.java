package com.ads;

import android.util.Log;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Sends the end of the battery done animation to the owner's battery listener.
 */
class BatteryOkCallback implements SVGACallback {

    final BatteryOkFragment owner;

    BatteryOkCallback(BatteryOkFragment batteryOkFragment) {
        this.owner = batteryOkFragment;
    }

    @Override // com.opensource.svgaplayer.SVGACallback
    public void onPause() {
    }

    @Override // com.opensource.svgaplayer.SVGACallback
    public void onFinished() {
        Log.d(BatteryOkFragment.TAG, "onFinished: ");
        if (owner.batteryListener != null) {
            owner.batteryListener.onCancel();
        }
    }

    @Override // com.opensource.svgaplayer.SVGACallback
    public void onRepeat() {
    }

    @Override // com.opensource.svgaplayer.SVGACallback
    public void onStep(int frame, double percentage) {
    }
}
