package com.ads;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * One JSON object of the ad config: its keys and an entry per key.
 */
public class ConfigMap {
    private final JSONObject json;

    ConfigMap(JSONObject json) {
        this.json = json;
    }

    /**
     * Builds a new set on each call, so changes to the returned set never reach the JSON object.
     */
    public Set<String> keys() {
        Set<String> keys = new HashSet<>();
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            keys.add(it.next());
        }
        return keys;
    }

    /**
     * Returns null for a key that is not present.
     */
    public ConfigEntry get(String key) {
        // A key present with JSON null still yields an entry, whose asString() is null.
        return json.has(key) ? new ConfigEntry(json.opt(key)) : null;
    }
}
