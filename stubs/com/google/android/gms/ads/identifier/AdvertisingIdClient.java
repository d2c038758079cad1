// Stand-in for Play services' AdvertisingIdClient: gives a per-install advertising id, a random
// UUID made once and kept in SharedPreferences.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

/**
 * Reads the advertising id of this install.
 */
public class AdvertisingIdClient {
    private static final String TAG = "AdvertisingIdClient";
    private static final String PREFS = "advertising_id";
    private static final String KEY_ID = "id";

    /**
     * The same id on every call on one device; the first call makes and stores it.
     */
    public static synchronized Info getAdvertisingIdInfo(Context context) {
        // Per-install id; Play services returns one device-wide, user-resettable id.
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).apply();
            Log.d(TAG, "new advertising id " + id);
        }
        return new Info(id);
    }

    /**
     * The advertising id.
     */
    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
