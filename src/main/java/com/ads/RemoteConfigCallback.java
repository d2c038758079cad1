/*
 * Receives either the fetched value for the requested key or an error message.
 */
package com.ads;

public interface RemoteConfigCallback {

    void onSuccess(String value);

    void onError(String error);
}
