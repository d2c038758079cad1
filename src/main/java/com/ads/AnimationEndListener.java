/*
 * Listens to the root-height animation started by ResizeAnimationRunnable and shows the ad for its
 * clean-complete activity once the animation ends; start, cancel and repeat do nothing.
 */
package com.ads;

import android.animation.Animator;

import calvero.forfree.boostcleaner.ui.activity.CleanCompleteActivity;

class AnimationEndListener implements Animator.AnimatorListener {
    final ResizeAnimationRunnable owner;

    AnimationEndListener(ResizeAnimationRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after a cancel, so the ad shows in that case too.
        CleanCompleteActivity.showAdFor(owner.activity);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
