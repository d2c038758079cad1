/*
 * Declares two callbacks: connected, with a Bundle, or suspended, with an int cause.
 */
package com.ads;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
