package com.ads;

import android.support.design.widget.CheckableImageButton;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Reports the wrapped button's checked state to accessibility services. The state is read fresh
 * for every event and node.
 */
public class CheckableAccessibilityDelegate extends AccessibilityDelegateBase {
    final CheckableImageButton checkButton;

    public CheckableAccessibilityDelegate(CheckableImageButton checkableImageButton) {
        this.checkButton = checkableImageButton;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setChecked(this.checkButton.isChecked());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        // Marks the node as checkable so the state is announced even while unchecked.
        nodeInfo.setCheckable(true);
        nodeInfo.setChecked(this.checkButton.isChecked());
    }

}
