package com.ads;

import android.util.Log;

class ErrorReportTask implements Runnable {
    final AdChecker owner;
    final int type;
    final String slotName;
    final String adId;
    final String message;
    final int requestCount;
    final int width;
    final int height;
    final float ratio;
    final int retryCount;
    final float timeout;

    ErrorReportTask(AdChecker owner, int type, String slotName, String adId, String message, int requestCount, int width, int height, float ratio, int retryCount, float timeout) {
        this.owner = owner;
        this.type = type;
        this.slotName = slotName;
        this.adId = adId;
        this.message = message;
        this.requestCount = requestCount;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        this.retryCount = retryCount;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        Log.d(AdChecker.TAG, "reportErrUser run");
        if (this.owner.config == null) {
            return;
        }
        Log.d(AdChecker.TAG, "reportErrUser req start");
        switch (this.type) {
            case 0:
                try {
                    this.owner.reportAdmobError(this.slotName, this.adId, this.message, this.type, this.requestCount, this.width, this.height, this.ratio, this.retryCount, this.timeout);
                }catch (Exception err){
                    Log.d(AdChecker.TAG, "remportAdmob err: " + err.getMessage());
                }
                return;
            case 1:
                try {
                    this.owner.reportFbError(this.slotName, this.adId, this.message, this.type, this.requestCount, this.width, this.height, this.ratio, this.retryCount, this.timeout);
                }catch (Exception err){
                    Log.d(AdChecker.TAG, "remportFb err: " + err.getMessage());
                }
                return;
            default:
                return;
        }
    }
}
