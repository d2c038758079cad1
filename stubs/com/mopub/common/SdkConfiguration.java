// Stand-in for MoPub's SdkConfiguration: the settings handed to MoPub.initializeSdk.
package com.mopub.common;

/**
 * The ad unit MoPub is started with, and whether legitimate interest is allowed.
 */
public class SdkConfiguration {
    final String adUnitId;
    final boolean legitimateInterestAllowed;

    SdkConfiguration(String adUnitId, boolean legitimateInterestAllowed) {
        this.adUnitId = adUnitId;
        this.legitimateInterestAllowed = legitimateInterestAllowed;
    }

    /**
     * Builds a configuration for one ad unit.
     */
    public static class Builder {
        private final String adUnitId;
        private boolean legitimateInterestAllowed;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withLegitimateInterestAllowed(boolean allowed) {
            legitimateInterestAllowed = allowed;
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId, legitimateInterestAllowed);
        }
    }
}
