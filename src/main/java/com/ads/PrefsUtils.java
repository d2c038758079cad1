/*
 * Typed get and put helpers over one private SharedPreferences file, "pref_utils", which each
 * method opens by name on every call. Writes use apply, so later reads in this process see a value
 * at once while the disk write happens in the background. Keys used elsewhere include pref_user_id
 * and pref_user_agent.
 */
package com.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {

    /**
     * A missing key returns the default; a key stored under another type makes SharedPreferences
     * throw ClassCastException.
     */
    public static int getInt(final Context appContext, String key, int defaultValue) {
        final SharedPreferences pref = appContext.getSharedPreferences("pref_utils", Context.MODE_PRIVATE);
        return pref.getInt(key, defaultValue);
    }

    public static long getLong(final Context appContext, String key, long defaultValue) {
        final SharedPreferences pref = appContext.getSharedPreferences("pref_utils", Context.MODE_PRIVATE);
        return pref.getLong(key, defaultValue);
    }

    public static String getString(final Context appContext, String key, String defaultValue) {
        final SharedPreferences pref = appContext.getSharedPreferences("pref_utils", Context.MODE_PRIVATE);
        return pref.getString(key, defaultValue);
    }

    public static boolean getBoolean(final Context appContext, String key, boolean defaultValue) {
        final SharedPreferences pref = appContext.getSharedPreferences("pref_utils", Context.MODE_PRIVATE);
        return pref.getBoolean(key, defaultValue);
    }

    /**
     * apply reports no success or failure, and a later getInt sees the value even before it
     * reaches disk.
     */
    public static void putInt(final Context appContext, String key, int value) {
        final SharedPreferences pref = appContext.getSharedPreferences("pref_utils", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putLong(final Context appContext, String key, long value) {
        final SharedPreferences pref = appContext.getSharedPreferences("pref_utils", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void putString(final Context appContext, String key, String value) {
        final SharedPreferences pref = appContext.getSharedPreferences("pref_utils", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putBoolean(final Context appContext, String key, boolean value) {
        final SharedPreferences pref = appContext.getSharedPreferences("pref_utils", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }


}
