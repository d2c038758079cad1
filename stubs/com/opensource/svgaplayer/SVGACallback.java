// Stand-in for SVGAPlayer's SVGACallback.
package com.opensource.svgaplayer;

/**
 * Hears an {@link SVGAImageView}'s animation play; called on the main looper.
 */
public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
