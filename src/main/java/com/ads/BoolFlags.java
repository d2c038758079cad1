package com.ads;

import android.content.Context;

import calvero.forfree.boostcleaner.MyAPP;

/**
 * A current flag marks that the app has run; migrateFlag copies it once into the target flag.
 */
public class BoolFlags {
    public static void setFlag(Context context, boolean val) {
        PrefUtils.setPref(context, AppConstants.KEY_CURRENT_FLAG, val);
    }

    public static void setFlagForApp(boolean val) {
        PrefUtils.setPref(MyAPP.getOrCreateInstance(), AppConstants.KEY_CURRENT_FLAG, val);
    }

    /**
     * Returns true only the first time the current flag is set while the target is not, and sets
     * the target so later calls return false.
     */
    public static boolean migrateFlag() {
        boolean getCurrentVal = PrefUtils.getPref(MyAPP.getOrCreateInstance(), AppConstants.KEY_CURRENT_FLAG, false);
        boolean getTargetVal = PrefUtils.getPref(MyAPP.getOrCreateInstance(), AppConstants.KEY_TARGET_FLAG, false);
        if (getCurrentVal && !getTargetVal) {
            //write target val
            PrefUtils.setPref(MyAPP.getOrCreateInstance(), AppConstants.KEY_TARGET_FLAG, true);
            return true;
        }
        return false;
    }

    /**
     * True until setFlag or setFlagForApp stores true.
     */
    public static boolean isFirstRun(Context context) {
        return !PrefUtils.getPref(context, AppConstants.KEY_CURRENT_FLAG, false);
    }
}
