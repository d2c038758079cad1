// Stand-in for MoPub's SdkInitializationListener: told when MoPub.initializeSdk has finished.
package com.mopub.common;

/**
 * Hears that MoPub finished starting.
 */
public interface SdkInitializationListener {
    void onInitializationFinished();
}
