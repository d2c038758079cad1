/*
 * Toolbar navigation listener created by ToolbarActivity.setupToolbar. A click finishes the target
 * activity passed to setupToolbar.
 */
package com.ads;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final ToolbarActivity source;
    final ToolbarActivity target;

    FinishClickListener(ToolbarActivity source, ToolbarActivity target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.finish();
    }
}
