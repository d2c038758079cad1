package com.ads;

import android.content.Context;

import calvero.forfree.boostcleaner.MyAPP;

/**
 * A cleaned flag marks that a flow has finished; checkAndMarkRated turns it once into the rated
 * flag.
 */
public class BoolFlags {
    public static void setCleaned(Context context, boolean cleaned) {
        PrefUtils.setPref(context, PrefKeys.prefCleaned, cleaned);
    }

    public static void setCleanedForApp(boolean cleaned) {
        PrefUtils.setPref(MyAPP.getOrCreateInstance(), PrefKeys.prefCleaned, cleaned);
    }

    /**
     * Returns true only the first time the cleaned flag is set while the rated flag is not, and
     * sets the rated flag so later calls return false.
     */
    public static boolean checkAndMarkRated() {
        boolean cleaned = PrefUtils.getPref(MyAPP.getOrCreateInstance(), PrefKeys.prefCleaned, false);
        boolean rated = PrefUtils.getPref(MyAPP.getOrCreateInstance(), PrefKeys.prefRated, false);
        if (cleaned && !rated) {
            //mark as rated
            PrefUtils.setPref(MyAPP.getOrCreateInstance(), PrefKeys.prefRated, true);
            return true;
        }
        return false;
    }

    /**
     * True until setCleaned or setCleanedForApp stores true.
     */
    public static boolean isNothingCleaned(Context context) {
        return !PrefUtils.getPref(context, PrefKeys.prefCleaned, false);
    }
}
