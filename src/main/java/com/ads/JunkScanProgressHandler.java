/*
 * Turns each message's Integer payload into a progress update on JunkScanTask, with 100 as the
 * total.
 */
package com.ads;

import android.os.Handler;
import android.os.Message;

class JunkScanProgressHandler extends Handler {
    final JunkScanTask owner;

    JunkScanProgressHandler(JunkScanTask owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.postProgress((Integer) msg.obj, 100);
    }
}
