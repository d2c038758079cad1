// Stand-in for MoPub's NativeErrorCode: why a native ad request failed.
package com.mopub.nativeads;

/**
 * A native load failure of the MoPub stand-in.
 */
public enum NativeErrorCode {
    /** The request had no ad unit id. */
    MISSING_AD_UNIT_ID(1),
    /** No renderer was registered, so no ad could be drawn. */
    NATIVE_RENDERER_CONFIGURATION_ERROR(2);

    private final int intCode;

    NativeErrorCode(int intCode) {
        this.intCode = intCode;
    }

    public int getIntCode() {
        return intCode;
    }
}
