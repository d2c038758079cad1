package com.ads;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

/**
 * Forwards window insets to the CoordinatorLayout and returns whatever insets it hands back.
 */
public class InsetsListener implements OnApplyWindowInsetsListener {
    final CoordinatorLayout layout;

    public InsetsListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return layout.setWindowInsets(insets);
    }
}
