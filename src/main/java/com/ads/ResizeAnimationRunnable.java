/*
 * Runnable that stretches the clean-complete root layout to the full screen height, then animates
 * it to the R.dimen.bv size over 500 ms. HeightUpdateListener applies each frame, and
 * AnimationEndListener shows the ad at the end.
 */
package com.ads;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import calvero.forfree.boostcleaner.R;
import calvero.forfree.boostcleaner.ui.activity.CleanCompleteActivity;

public class ResizeAnimationRunnable implements Runnable {

    final CleanCompleteActivity activity;

    public ResizeAnimationRunnable(CleanCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = CleanCompleteActivity.getRootLayout(activity).getLayoutParams();
        Point screenSize = DisplayUtils.getScreenSize(activity);

        // The screen height is already in pixels.
        params.height = screenSize.y;
        CleanCompleteActivity.getRootLayout(activity).setLayoutParams(params);

        // The start value is read back from the params, so it equals the screen height just set.
        ValueAnimator anim = ValueAnimator.ofInt(CleanCompleteActivity.getRootLayout(activity).getLayoutParams().height, activity.getResources().getDimensionPixelSize(R.dimen.bv));
        anim.addUpdateListener(new HeightUpdateListener(this));
        anim.addListener(new AnimationEndListener(this));
        // The overshoot lets the height pass the target briefly before it settles; a tension of
        // 1.2 is milder than the default of 2.0.
        anim.setInterpolator(new OvershootInterpolator(1.2f));
        anim.setDuration(500).start();
    }
}
