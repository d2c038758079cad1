/*
 * Per-frame listener for ResizeAnimationRunnable's animator that copies the current animated
 * height onto the clean-complete root layout.
 */
package com.ads;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import calvero.forfree.boostcleaner.ui.activity.CleanCompleteActivity;

class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ResizeAnimationRunnable owner;

    HeightUpdateListener(ResizeAnimationRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds because the animator is built with ofInt.
        int height = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = CleanCompleteActivity.getRootLayout(owner.activity).getLayoutParams();
        layoutParams.height = height;
        // Setting the params back requests a new layout; changing the height field alone would not
        // resize the view.
        CleanCompleteActivity.getRootLayout(owner.activity).setLayoutParams(layoutParams);
    }
}
