/*
 * Callback for a dialog's exit choice and for its typed action button.
 */
package com.ads;

public interface DialogActionListener {
    void onExit();

    void onAction(int type);
}
