package com.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the remote ad config JSON into a ConfigMap.
 */
public class JsonParser {

    /**
     * Only ConfigMap is a supported target type; the text must be a JSON object.
     */
    public <T> T fromJson(String json, Class<T> type) throws JSONException {
        // Any other target type throws ClassCastException. Text that is not a JSON object throws
        // JSONException.
        return type.cast(new ConfigMap(new JSONObject(json)));
    }
}
