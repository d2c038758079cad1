// Stand-in for SVGAPlayer's SVGAImageView: plays its SVGADrawable's single frame once a loop, then tells the
// callback onFinished() on the main looper.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

/**
 * An ImageView that plays an animation a set number of loops; a loop count of 0 or less plays until the view is
 * detached.
 */
public class SVGAImageView extends ImageView {
    private static final String TAG = "SVGAImageView";
    private static final long FRAME_DELAY_MS = 500;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable frameRunnable = this::playFrame;
    private int loops;
    private boolean clearsAfterStop;
    private SVGACallback callback;
    private int playedLoops;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Starts (or restarts) playing: one frame every FRAME_DELAY_MS, one frame a loop. */
    public void startAnimation() {
        mainHandler.removeCallbacks(frameRunnable);
        playedLoops = 0;
        mainHandler.postDelayed(frameRunnable, FRAME_DELAY_MS);
    }

    private void playFrame() {
        invalidate();
        if (callback != null) {
            // Always frame 0 at 1.0 in this stub; SVGAPlayer reports each frame and its progress.
            callback.onStep(0, 1.0);
        }
        playedLoops++;
        if (loops > 0 && playedLoops >= loops) {
            Log.d(TAG, "finished after " + playedLoops + " loops");
            if (clearsAfterStop) {
                setImageDrawable(null);
            }
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        if (callback != null) {
            callback.onRepeat();
        }
        mainHandler.postDelayed(frameRunnable, FRAME_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mainHandler.removeCallbacks(frameRunnable);
    }
}
