// Stand-in for Facebook Audience Network's AbstractAdListener: an AdListener whose callbacks do
// nothing.
package com.facebook.ads;

/**
 * A base listener; subclasses override only the callbacks they need.
 */
public abstract class AbstractAdListener implements AdListener {

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
