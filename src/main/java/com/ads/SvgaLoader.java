/*
 * Decodes an SVGA animation from the app's assets and passes the target view and loop count to
 * SvgaLoadCallback; the three-argument form passes -1 as the loop count.
 */
package com.ads;

import android.content.Context;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

public class SvgaLoader {
    public static void loadSvga(Context context, SVGAImageView imageView, String asset){
        loadSvga(context, imageView, asset, -1);
    }
    public static void loadSvga(Context context, SVGAImageView imageView, String asset, int loopNum) {
        SVGAParser parser = new SVGAParser(context);
        parser.decodeFromAssets(asset, new SvgaLoadCallback(imageView, loopNum));
    }
}
