/*
 * Reads and writes boolean flags in one private SharedPreferences file named "pref_utils". setPref
 * uses apply, so the disk write happens in the background, yet a getPref that follows sees the new
 * value at once.
 */
package com.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {
    public static boolean getPref(Context context, String pref, boolean def) {
        SharedPreferences pre = context.getSharedPreferences("pref_utils", Context.MODE_PRIVATE);
        return pre.getBoolean(pref, def);
    }

    public static void setPref(Context context, String pref, boolean val) {
        SharedPreferences pre = context.getSharedPreferences("pref_utils", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pre.edit();
        editor.putBoolean(pref, val);
        editor.apply();
    }
}
