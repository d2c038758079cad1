// Stand-in for MoPub's MediaLayout: the view a native ad layout names for a video ad's media.
package com.mopub.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The media slot of a MoPub native ad layout; the video renderer paints it with a solid colour.
 */
public class MediaLayout extends FrameLayout {

    public MediaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
