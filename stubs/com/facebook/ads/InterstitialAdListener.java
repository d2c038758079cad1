// Stand-in for Facebook Audience Network's InterstitialAdListener: adds shown and dismissed.
package com.facebook.ads;

/**
 * Hears an interstitial; besides the shared callbacks, when it is displayed and dismissed.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
