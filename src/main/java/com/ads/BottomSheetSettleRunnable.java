package com.ads;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

/**
 * Finishes a bottom sheet settle animation, then applies the target state.
 */
public class BottomSheetSettleRunnable implements Runnable {
    public BottomSheetSettleRunnable(BottomSheetBehavior behavior, View child, int state) {
        this.behavior = behavior;
        this.view = child;
        this.state = state;
    }

    @Override
    public void run() {
        // Keep reposting while the drag helper is still settling, then commit the target state.
        if (behavior.n != null && behavior.n.k(true)) {
            // Reposting on the next animation frame keeps the view moving until settling ends.
            ViewHelper.postOnAnimation(view, this);
        } else {
            behavior.f(state);
        }

    }
    final BottomSheetBehavior behavior;
    private final View view;
    private final int state;
}
