package com.ads;

import android.util.Log;

class AdReportErrorListener implements ErrorListener {
    final AdChecker owner;

    AdReportErrorListener(AdChecker owner) {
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
