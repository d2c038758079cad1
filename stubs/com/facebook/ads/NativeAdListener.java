// Stand-in for Facebook Audience Network's NativeAdListener: adds the media download callback.
package com.facebook.ads;

/**
 * Hears a native ad; a placeholder has no media to download, so onMediaDownloaded never comes.
 */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
