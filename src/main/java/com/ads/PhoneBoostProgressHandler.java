/*
 * Turns each message's Integer payload into a progress update on PhoneBoostScanTask, using 100 as
 * the total.
 */
package com.ads;

import android.os.Handler;
import android.os.Message;

class PhoneBoostProgressHandler extends Handler {
    final PhoneBoostScanTask owner;

    PhoneBoostProgressHandler(PhoneBoostScanTask owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.postProgress((Integer) msg.obj, 100);
    }
}
