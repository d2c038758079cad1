// Stand-in for Google Mobile Ads' NativeAdOptions.Builder under the name the code uses.
package com.ads;

/**
 * Builds the options of a native ad request.
 */
public class NativeAdRequestOptionsBuilder {
    private NativeAdMediaOptions mediaOptions;

    public NativeAdRequestOptionsBuilder setMediaOptions(NativeAdMediaOptions mediaOptions) {
        this.mediaOptions = mediaOptions;
        return this;
    }

    public NativeAdRequestOptions build() {
        return new NativeAdRequestOptions(mediaOptions);
    }
}
