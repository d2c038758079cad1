// Stand-in for Google Mobile Ads' VideoOptions.Builder under the name the code uses.
package com.ads;

/**
 * Builds the media options of a native ad request.
 */
public class NativeAdOptionsBuilder {
    private boolean flag;

    public NativeAdOptionsBuilder setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public NativeAdMediaOptions build() {
        return new NativeAdMediaOptions(flag);
    }
}
