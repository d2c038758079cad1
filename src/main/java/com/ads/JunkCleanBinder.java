/*
 * Binder handed to bound clients. Its getService returns the JunkCleanService instance that
 * created it.
 */
package com.ads;

import android.os.Binder;

import calvero.forfree.boostcleaner.ui.JunkCleanService;

public class JunkCleanBinder extends Binder {
    final JunkCleanService service;

    public JunkCleanBinder(JunkCleanService service) {
        this.service = service;
    }

    public JunkCleanService getService() {
        return service;
    }
}
