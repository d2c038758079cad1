package com.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One value of the ad config, read as the type the caller asks for. Numbers and booleans may also
 * come as strings.
 */
public class ConfigEntry {
    private final Object value;

    /**
     * Wraps one raw org.json value: a JSONObject, JSONArray, Number, Boolean, String or
     * JSONObject.NULL.
     */
    ConfigEntry(Object value) {
        this.value = value;
    }

    public boolean asBoolean() {
        // Any non-boolean is read from its string form, so only "true" in any letter case gives
        // true, and JSON null gives false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(asString());
    }

    public int asInt() {
        // A Number is truncated, so 2.9 gives 2. A string is trimmed before parsing, and JSON null
        // throws NullPointerException.
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(asString().trim());
    }

    public float asFloat() {
        return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(asString().trim());
    }

    public String asString() {
        // JSON null becomes Java null rather than the text "null".
        return value == JSONObject.NULL ? null : String.valueOf(value);
    }

    /**
     * Null when the value is not a JSON object.
     */
    public ConfigMap asMap() {
        return value instanceof JSONObject ? new ConfigMap((JSONObject) value) : null;
    }

    /**
     * The elements of a JSON array, with null for JSON null elements; empty when the value is not
     * an array.
     */
    public List<ConfigEntry> asArray() {
        List<ConfigEntry> entries = new ArrayList<>();
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                entries.add(array.isNull(i) ? null : new ConfigEntry(array.opt(i)));
            }
        }
        return entries;
    }
}
