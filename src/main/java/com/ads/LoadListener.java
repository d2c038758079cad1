package com.ads;

/**
 * Hears how the loader SDK's load ended ({@link ConfigLoader#load}).
 */
public interface LoadListener {
    void onLoadFailed();

    void onLoadSuccess();
}
