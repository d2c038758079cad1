// Stand-in for Firebase's FirebaseApp.initializeApp: there is no Firebase project here, so start-up only logs.
package com.ads;

import android.content.Context;
import android.util.Log;

/**
 * Starts Firebase for the app.
 */
public class FirebaseInit {
    private static final String TAG = "FirebaseInit";

    public static void init(Context context) {
        Log.d(TAG, "FirebaseApp initialized");
    }
}
