// Stand-in for Google Mobile Ads' AdRequest.Builder under the name the code uses.
package com.ads;

/**
 * Builds an ad request. There is nothing to set: the stand-in ads need no targeting.
 */
public class AdRequestBuilder {

    public AdRequest build() {
        return new AdRequest();
    }

    /**
     * One request for an ad, as handed to the banner, interstitial, native and reward loaders.
     */
    public static final class AdRequest {
        /** The error code for a request without an ad unit id, as in Google Mobile Ads. */
        public static final int ERROR_CODE_INVALID_REQUEST = 1;

        AdRequest() {
        }
    }
}
