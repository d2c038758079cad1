// Stand-in for Google Mobile Ads' MediaView: the media slot of an AdMob native ad, drawn as a solid
// colour.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows a native ad's media; for a placeholder ad, a solid colour.
 */
public class MediaView extends FrameLayout {
    private static final int PLACEHOLDER_COLOR = 0xFF8AB4F8;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void showPlaceholder() {
        setBackgroundColor(PLACEHOLDER_COLOR);
    }
}
