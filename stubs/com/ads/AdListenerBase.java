// Stand-in for Google Mobile Ads' AdListener under its real member names, as the banner,
// interstitial and native listeners use it.
package com.ads;

/**
 * The callbacks of a banner (AdView), an interstitial (InterstitialAd) or a native ad loader; each
 * does nothing unless overridden.
 */
public abstract class AdListenerBase {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
