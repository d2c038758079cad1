package com.ads;

import android.content.Context;

public class CipherParam {
    private String key;
    private String value;

    public CipherParam(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String decrypt(Context context) {
        return EventTracker.getInstance(context).decrypt(this.key, this.value);
    }
}
