// Stand-in for Facebook Audience Network's MediaView: the view that shows a native ad's media or
// icon, here as a solid colour.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * The media or icon slot of a native ad layout.
 */
public class MediaView extends FrameLayout {
    private static final String TAG = "FbMediaView";
    static final int MEDIA_COLOR = 0xFF8B9DC3;
    static final int ICON_COLOR = 0xFF3B5998;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Accepts the listener; a placeholder plays no video, so it is never called.
     */
    public void setListener(MediaViewListener listener) {
        // Drops the listener; Audience Network keeps it for video events.
        Log.d(TAG, "media listener set; a placeholder plays no video");
    }

    void showPlaceholder(int color) {
        setBackgroundColor(color);
    }
}
