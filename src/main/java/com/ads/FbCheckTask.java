package com.ads;

/**
 * Wraps AdChecker.checkFbAd as a Runnable so it can be posted or scheduled.
 */
class FbCheckTask implements Runnable {
    final AdChecker owner;
    FbCheckTask(AdChecker owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        this.owner.checkFbAd();
    }
}
