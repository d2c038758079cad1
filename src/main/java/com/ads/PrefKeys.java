/*
 * Preference key names and a storage path built once at class load from the external storage root,
 * "Android" and the data directory, ending in a separator.
 */
package com.ads;

import android.os.Environment;

import java.io.File;

public class PrefKeys {

    public static String storagePath = Environment.getExternalStorageDirectory() + File.separator + "Android" + Environment.getDataDirectory() + File.separator;
    public static String prefRated = "pref_rated";
    public static String prefBoosted = "pref_boosted";
    public static String prefCleaned = "pref_cleaned";

}
