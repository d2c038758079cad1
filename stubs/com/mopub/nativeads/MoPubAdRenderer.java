// Stand-in for MoPub's MoPubAdRenderer: the common supertype of the static and the video renderer
// (the code tells them apart with instanceof).
package com.mopub.nativeads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Inflates a native ad layout and fills it with the placeholder ad: texts in the title, text and
 * call-to-action views, solid colours in the image slot, icon and privacy icon.
 */
public abstract class MoPubAdRenderer {
    private static final String TAG = "MoPubAdRenderer";
    private static final int IMAGE_COLOR = 0xFF78909C;
    private static final int ICON_COLOR = 0xFF37474F;

    private final int layoutId;
    private final int titleId;
    private final int textId;
    private final int imageId;
    private final int iconImageId;
    private final int callToActionId;
    private final int privacyIconId;

    /**
     * imageId is the main image for the static renderer and the media layout for the video one.
     */
    MoPubAdRenderer(int layoutId, int titleId, int textId, int imageId, int iconImageId,
                    int callToActionId, int privacyIconId) {
        this.layoutId = layoutId;
        this.titleId = titleId;
        this.textId = textId;
        this.imageId = imageId;
        this.iconImageId = iconImageId;
        this.callToActionId = callToActionId;
        this.privacyIconId = privacyIconId;
    }

    View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    /**
     * Only the view comes in here; MoPub's renderAdView also takes the ad whose assets it draws.
     */
    void renderAdView(View view) {
        Log.d(TAG, "render placeholder native ad");
        setText(view, titleId, "Placeholder ad");
        setText(view, textId, "An ad from the MoPub stand-in.");
        setText(view, callToActionId, "Learn more");
        paint(view, imageId, IMAGE_COLOR);
        paint(view, iconImageId, ICON_COLOR);
        paint(view, privacyIconId, ICON_COLOR);
    }

    private static void setText(View root, int id, String text) {
        View view = root.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    private static void paint(View root, int id, int color) {
        View view = root.findViewById(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(new ColorDrawable(color));
        } else if (view != null) {
            view.setBackgroundColor(color);
        }
    }
}
