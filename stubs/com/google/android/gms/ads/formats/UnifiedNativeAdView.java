// Stand-in for Google Mobile Ads' UnifiedNativeAdView: the root view of an AdMob native ad layout.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.NativeAdData;

/**
 * Holds a native ad's views; setting the ad paints the media view with a solid placeholder.
 * Placeholders are never tapped, so the asset views need no click handling and are not kept.
 */
public class UnifiedNativeAdView extends FrameLayout {
    private static final String TAG = "UnifiedNativeAdView";

    private MediaView mediaView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    /**
     * Asset setters ignore their views; Google Mobile Ads registers them for clicks.
     */
    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setPriceView(View view) {
    }

    public void setAdvertiserView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setAdChoicesView(AdChoicesView view) {
    }

    public void setNativeAd(NativeAdData nativeAd) {
        Log.d(TAG, "setNativeAd " + nativeAd.getHeadline());
        if (mediaView != null) {
            mediaView.showPlaceholder();
        }
    }
}
