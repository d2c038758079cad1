// Stand-in for SVGAPlayer's SVGAParser: the app's .svga assets are placeholder images (PNG bytes), so it decodes
// the asset with BitmapFactory; a missing or undecodable asset gives onError().
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an animation from the app's assets; the result arrives on the main looper.
 */
public class SVGAParser {
    private static final String TAG = "SVGAParser";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        // The asset is decoded on the main thread too, unlike SVGAPlayer, which decodes in the
        // background.
        mainHandler.post(() -> {
            Bitmap bitmap = decode(name);
            if (bitmap == null) {
                Log.d(TAG, "cannot decode asset " + name);
                callback.onError();
            } else {
                callback.onComplete(new SVGAVideoEntity(bitmap));
            }
        });
    }

    private Bitmap decode(String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Hears how a decode ended.
     */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
