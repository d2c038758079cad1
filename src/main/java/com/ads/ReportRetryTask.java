package com.ads;

class ReportRetryTask implements Runnable {
    final AdChecker owner;
    ReportRetryTask(AdChecker owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        this.owner.checkFbAd();
    }
}
