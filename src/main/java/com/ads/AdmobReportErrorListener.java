package com.ads;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AdmobReportErrorListener implements Response.ErrorListener {
    final AdChecker owner;

    AdmobReportErrorListener(AdChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Starts empty so a null error logs a blank message; a null getMessage result is logged as
        // "null".
        String msg = "";
        if (error != null) {
            msg = error.getMessage();
        }
        Log.d(AdChecker.TAG, "report err: " + msg);
    }
}
