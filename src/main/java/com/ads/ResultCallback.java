package com.ads;

/**
 * Receives one result, such as each permission answer from PermissionRequester.
 */
public interface ResultCallback<T> {
    /**
     * May be called several times for one subscribe, once per permission, and sometimes
     * synchronously.
     */
    void onResult(T result);
}
