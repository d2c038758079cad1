// Stand-in for Google Mobile Ads' AdChoicesView: the AdChoices slot of an AdMob native ad layout.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The place for the AdChoices mark; a placeholder ad puts nothing there.
 */
public class AdChoicesView extends FrameLayout {

    public AdChoicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
