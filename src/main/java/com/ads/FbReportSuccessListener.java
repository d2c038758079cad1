package com.ads;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

class FbReportSuccessListener implements Response.Listener<JSONObject> {
    final AdChecker owner;

    FbReportSuccessListener(AdChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The response is only logged; nothing in it changes AdChecker state.
        Log.d(AdChecker.TAG, "report response : " + response);
    }
}
