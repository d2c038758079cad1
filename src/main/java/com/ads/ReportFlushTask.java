package com.ads;

class ReportFlushTask implements Runnable {
    final AdChecker owner;

    ReportFlushTask(AdChecker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.checkAdmobAd();
    }
}
