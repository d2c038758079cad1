package com.ads;

import android.util.Log;

class AdReportErrorLogger implements ErrorListener {
    final AdChecker owner;

    AdReportErrorLogger(AdChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(RequestError error) {
        String msg = "";
        if (error != null) {
            msg = error.getMessage();
        }
        Log.d(AdChecker.TAG, "report err: " + msg);
    }
}
