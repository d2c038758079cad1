// Stand-in for MoPub's MoPubErrorCode: why a banner or interstitial load failed.
package com.mopub.mobileads;

/**
 * A load failure of the MoPub stand-in; the only one is a request without an ad unit id.
 */
public enum MoPubErrorCode {
    MISSING_AD_UNIT_ID(1);

    private final int intCode;

    MoPubErrorCode(int intCode) {
        this.intCode = intCode;
    }

    public int getIntCode() {
        return intCode;
    }
}
