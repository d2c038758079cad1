/*
 * Binder returned to bound clients so they can reach the BatterySaverService instance directly;
 * BatterySaverConnection unwraps it with getService.
 */
package com.ads;

import android.os.Binder;

import calvero.forfree.boostcleaner.ui.BatterySaverService;

public class BatterySaverBinder extends Binder {
    final BatterySaverService service;

    public BatterySaverBinder(BatterySaverService service) {
        this.service = service;
    }

    public BatterySaverService getService() {
        return service;
    }
}
