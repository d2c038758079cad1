// Stand-in for Google Mobile Ads' AdRequest.Builder under its obfuscated name ccr, where k() is
// build().
package com.ads;

/**
 * Builds an ad request; the same builder as AdRequestBuilder.
 */
public class ccr extends AdRequestBuilder {

    /** Builds the request. */
    public AdRequest k() {
        return build();
    }
}
