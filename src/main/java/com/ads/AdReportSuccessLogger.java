package com.ads;

import android.util.Log;

import org.json.JSONObject;

class AdReportSuccessLogger implements ResponseListener<JSONObject> {
    final AdChecker owner;

    AdReportSuccessLogger(AdChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject obj) {
        Log.d(AdChecker.TAG, "report response : " + obj);
    }
}
