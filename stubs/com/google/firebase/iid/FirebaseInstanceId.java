// Stand-in for Firebase's FirebaseInstanceId: the id is a random UUID made once per process.
package com.google.firebase.iid;

import android.util.Log;

import java.util.UUID;

/**
 * Gives this app instance an id.
 */
public class FirebaseInstanceId {
    private static final String TAG = "FirebaseInstanceId";

    private static FirebaseInstanceId instance;

    /**
     * New each process; Firebase's id survives restarts.
     */
    private final String id = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** The instance id. */
    public String getId() {
        Log.d(TAG, "id: " + id);
        return id;
    }
}
