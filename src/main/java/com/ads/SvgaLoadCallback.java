package com.ads;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

final class SvgaLoadCallback implements SVGAParser.ParseCompletion {
    final SVGAImageView imageView;
    final int loops;

    SvgaLoadCallback(SVGAImageView imageView, int loops) {
        this.imageView = imageView;
        this.loops = loops;
    }

    @Override
    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        if (svgaVideoEntity == null) {
            return;
        }
        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
        if (this.imageView != null) {
            this.imageView.setImageDrawable(drawable);
            this.imageView.setLoops(this.loops);
            this.imageView.setClearsAfterStop(false);
            this.imageView.startAnimation();
        }
    }

    @Override
    public void onError() {
    }
}
