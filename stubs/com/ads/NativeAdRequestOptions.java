// Stand-in for Google Mobile Ads' NativeAdOptions under the name the code uses: the options of a
// native ad request.
package com.ads;

/**
 * The options a native ad loader is given: its media options.
 */
public class NativeAdRequestOptions {
    final NativeAdMediaOptions mediaOptions;

    NativeAdRequestOptions(NativeAdMediaOptions mediaOptions) {
        this.mediaOptions = mediaOptions;
    }
}
