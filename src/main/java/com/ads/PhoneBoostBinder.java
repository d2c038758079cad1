/*
 * Binder handed to bound clients. Its getService returns the PhoneBoostService instance that
 * created it.
 */
package com.ads;

import android.os.Binder;

import calvero.forfree.boostcleaner.ui.PhoneBoostService;

public class PhoneBoostBinder extends Binder {
    final PhoneBoostService service;

    public PhoneBoostBinder(PhoneBoostService service) {
        this.service = service;
    }

    public PhoneBoostService getService() {
        return service;
    }
}
