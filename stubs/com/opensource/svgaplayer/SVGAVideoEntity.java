// Stand-in for SVGAPlayer's SVGAVideoEntity: the app's .svga assets are single placeholder images, so an
// animation here is one bitmap.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

/**
 * A decoded animation, as made by {@link SVGAParser}.
 */
public class SVGAVideoEntity {
    private final Bitmap bitmap;

    SVGAVideoEntity(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    Bitmap getBitmap() {
        return bitmap;
    }
}
