package com.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Base class with no-op defaults, where every hook declines by returning false or empty values.
 * Subclasses override only what they need.
 */
public abstract class LayoutBehavior<V extends View> {
    public LayoutBehavior() {
    }

    public LayoutBehavior(Context context, AttributeSet attrs) {
    }

    public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        // The default saves no state, so onRestoreInstanceState has nothing to restore.
        return View.BaseSavedState.EMPTY_STATE;
    }

    @Deprecated
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {

    }

    // Forwards to the deprecated overload only when type is 0
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, V child,
                                       View directTargetChild, View target, int nestedScrollAxes, int type) {
        if (type == 0) {
            onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target,
                    nestedScrollAxes);
        }
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        return false;
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
    }

    // Blocks interaction whenever the scrim is at all visible
    public boolean blocksInteractionBelow(CoordinatorLayout parent, V child) {
        // Any opacity above 0 blocks touches. The default opacity of 0 never blocks.
        return getScrimOpacity(parent, child) > 0.f;
    }

    @Deprecated
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target,
                                  int dx, int dy, int[] consumed) {
    }

    // Forwards to the deprecated overload only when type is 0
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target,
                                  int dx, int dy, int[] consumed, int type) {
        if (type == 0) {
            onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }

    /**
     * The insets are returned unchanged by default.
     */
    public WindowInsetsWrapper onApplyWindowInsets(CoordinatorLayout parent, V child, WindowInsetsWrapper insets) {
        return insets;
    }

    public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
    }

    @Deprecated
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        return false;
    }

    // Forwards to the deprecated overload only when type is 0
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child,
                                       View directTargetChild, View target, int nestedScrollAxes, int type) {
        if (type == 0) {
            return onStartNestedScroll(coordinatorLayout, child, directTargetChild, target,
                    nestedScrollAxes);
        }
        return false;
    }

    public void onAttachedToLayoutParams(ChildLayoutParams params) {
    }

    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec,
                                  int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        return false;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, V child, Rect rectangle) {
        return false;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, V child, Rect rectangle, boolean immediate) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        return false;
    }

    public boolean onDependentTouch(CoordinatorLayout parent, V child, View dependency) {
        return false;
    }

    public boolean onNestedPreFling(CoordinatorLayout parent, V child, View target,
                                    float velocityX, float velocityY) {
        return false;
    }

    // Forwards to the deprecated overload only when type is 0
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target,
                                   int type) {
        if (type == 0) {
            onStopNestedScroll(coordinatorLayout, child, target);
        }
    }

    @Deprecated
    public void onStopNestedScroll(CoordinatorLayout parent, V child, View target) {
    }

    @Deprecated
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child,
                               View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed) {
    }

    // Forwards to the deprecated overload only when type is 0
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               V child, View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed,
                               int type) {
        if (type == 0) {
            onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                    dxUnconsumed, dyUnconsumed);
        }
    }

    public boolean onNestedFling(CoordinatorLayout coordinatorLayout,
                                 V child, View target, float velocityX, float velocityY,
                                 boolean consumed) {
        return false;
    }

    /**
     * The scrim color only shows when getScrimOpacity returns more than 0.
     */
    public int getScrimColor(CoordinatorLayout parent, V child) {
        return Color.BLACK;
    }

    public float getScrimOpacity(CoordinatorLayout parent, V child) {
        return 0.f;
    }

    public void reset() {
    }

}
