// Stand-in for Facebook Audience Network's Ad: the common type of its ads, as listeners get them.
package com.facebook.ads;

/**
 * Any Audience Network ad (banner, interstitial or native).
 */
public interface Ad {
}
