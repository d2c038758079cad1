package com.ads;

import android.content.Context;

/**
 * The app's version name and package name, for reports.
 */
public class AppInfo {

    /**
     * Empty when the package info cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            // versionName can itself be null when none is declared; only an exception turns into
            // the empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the package of the context passed in, which is this app's for any context of the
     * app.
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
