// Stand-in for Facebook Audience Network's AdError: a code and a message for a failed ad.
package com.facebook.ads;

/**
 * Why an ad failed: a numeric code and a message.
 */
public class AdError {
    /** The stand-in's only failure: a load without a placement id. */
    static final int NO_PLACEMENT_ID = 1000;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
