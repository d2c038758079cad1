// Stand-in for Facebook Audience Network's NativeAd: a native ad whose media and icon are drawn as
// solid placeholders.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.List;

/**
 * An Audience Network native ad for one placement.
 */
public class NativeAd extends NativeAdBase {
    private static final String TAG = "FbNativeAd";

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Paints the media and the icon with solid placeholder colours. Placeholders are never tapped,
     * so the clickable views get no click handling.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView,
                                           List<View> clickableViews) {
        // Clickable views are ignored; Audience Network makes them open the ad.
        Log.d(TAG, "registerViewForInteraction, " + clickableViews.size() + " clickable views");
        mediaView.showPlaceholder(MediaView.MEDIA_COLOR);
        iconView.showPlaceholder(MediaView.ICON_COLOR);
    }
}
