package com.ads;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Marks core system processes and packages, which the scanners skip and the junk clean never
 * touches. A null or empty name counts as system, since nothing can be done with it.
 */
public class SystemProcessFilter {
    private static final String TAG = "SystemProcessFilter";

    /**
     * Names must match exactly and are case-sensitive; for example, "com.android.systemui:foo"
     * does not count as system.
     */
    private static final Set<String> SYSTEM_NAMES = new HashSet<>(Arrays.asList("system", "android",
            "com.android.systemui", "com.android.phone", "android.process.acore", "android.process.media"));

    public static boolean isSystemProcess(String name) {
        // TextUtils.isEmpty covers both null and "", so neither of them reaches the set lookup.
        boolean system = TextUtils.isEmpty(name) || SYSTEM_NAMES.contains(name);
        if (system) {
            Log.d(TAG, "isSystemProcess: " + name);
        }
        return system;
    }

    /**
     * The same check, for process names and for the package folders the junk clean empties.
     */
    public static boolean isFiltered(String name) {
        return isSystemProcess(name);
    }
}
