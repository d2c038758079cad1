// Stand-in for Google Mobile Ads' VideoOptions under the name the code uses: the media settings of
// a native ad request.
package com.ads;

/**
 * The media flag a native ad request carries; a placeholder ad has no video, so nothing reads it
 * beyond the log.
 */
public class NativeAdMediaOptions {
    final boolean flag;

    NativeAdMediaOptions(boolean flag) {
        this.flag = flag;
    }
}
