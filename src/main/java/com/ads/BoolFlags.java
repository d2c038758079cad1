package com.ads;

import android.content.Context;

import calvero.forfree.boostcleaner.MyAPP;

/**
 * A current flag marks that the app has run; migrateFlag copies it once into the target flag.
 */
public class BoolFlags {
    public static void setFlag(Context context, boolean val) {
        PrefUtils.setPref(context, PrefKeys.prefCleaned, val);
    }

    public static void setFlagForApp(boolean val) {
        PrefUtils.setPref(MyAPP.getOrCreateInstance(), PrefKeys.prefCleaned, val);
    }

    /**
     * Returns true only the first time the current flag is set while the target is not, and sets
     * the target so later calls return false.
     */
    public static boolean migrateFlag() {
        boolean getCurrentVal = PrefUtils.getPref(MyAPP.getOrCreateInstance(), PrefKeys.prefCleaned, false);
        boolean getTargetVal = PrefUtils.getPref(MyAPP.getOrCreateInstance(), PrefKeys.prefRated, false);
        if (getCurrentVal && !getTargetVal) {
            //write target val
            PrefUtils.setPref(MyAPP.getOrCreateInstance(), PrefKeys.prefRated, true);
            return true;
        }
        return false;
    }

    /**
     * True until setFlag or setFlagForApp stores true.
     */
    public static boolean isFirstRun(Context context) {
        return !PrefUtils.getPref(context, PrefKeys.prefCleaned, false);
    }
}
