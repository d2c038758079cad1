// Stand-in for Facebook Audience Network's AdListener: the callbacks every ad type shares.
package com.facebook.ads;

/**
 * Hears a load, a failure, a click or an impression of an ad. The stand-in reports loads and
 * failures; placeholder ads are never tapped and count no impressions.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
