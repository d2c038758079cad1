package com.ads;

/**
 * Wraps checkAdmobAd as a Runnable so it can be posted or scheduled; it keeps its AdChecker
 * reachable.
 */
class AdmobCheckTask implements Runnable {
    final AdChecker owner;

    AdmobCheckTask(AdChecker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.checkAdmobAd();
    }
}
