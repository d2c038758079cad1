/*
 * Base fragment shared by every scan, list, clean and done page. It holds one listener slot per
 * flow, a stored progress number and an overridable hook for live scan progress.
 */
package com.ads;

import android.support.v4.app.Fragment;

public class ScanPageBase extends Fragment {
    private int progress;
    /**
     * Each page reads only the slot for its own flow. The setListener overloads choose the slot by
     * argument type, so a setter fills exactly one slot and leaves the others untouched.
     */
    public ScanCallback batteryListener;
    public CleanCallback junkListener;
    public BoostCallback boostListener;

    public void setListener(ScanCallback batteryListener) {
        this.batteryListener = batteryListener;
    }

    public void setListener(CleanCallback junkListener) {
        this.junkListener = junkListener;
    }

    public void setListener(BoostCallback boostListener) {
        this.boostListener = boostListener;
    }

    public int getProgress() {
        return progress;
    }

    public void setScanProgress(int progress) {
        // Scan pages override this to show the progress.
    }

    /**
     * Only stores the value for getProgress; it does not call setScanProgress, so no view is
     * updated.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }
}
