package com.ads;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

class AdReportSuccessListener implements Response.Listener<JSONObject> {
    final AdChecker owner;

    AdReportSuccessListener(AdChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject obj) {
        Log.d(AdChecker.TAG, "report response : " + obj);
    }
}
