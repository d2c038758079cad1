// Stand-in for Google Mobile Ads' UnifiedNativeAd.OnUnifiedNativeAdLoadedListener under the name
// the code uses.
package com.ads;

/**
 * Hears that a native ad loaded.
 */
public interface NativeAdLoadCallback {
    void onNativeAdLoaded(NativeAdData nativeAd);
}
