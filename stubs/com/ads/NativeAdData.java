// Stand-in for Google Mobile Ads' UnifiedNativeAd under the name the code uses: a placeholder
// native ad with fixed texts and a solid icon.
package com.ads;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * The fields of one loaded AdMob native ad.
 */
public class NativeAdData {
    private static final int ICON_COLOR = 0xFF1A73E8;

    private final Image icon = new Image(new ColorDrawable(ICON_COLOR));

    NativeAdData() {
    }

    public String getHeadline() {
        return "Placeholder ad";
    }

    public String getBody() {
        return "An ad from the AdMob stand-in.";
    }

    public String getPrice() {
        return "Free";
    }

    public String getAdvertiser() {
        return "Placeholder advertiser";
    }

    public String getCallToAction() {
        return "Learn more";
    }

    public Image getIcon() {
        return icon;
    }

    /**
     * An image of the ad (its icon).
     */
    public static final class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
