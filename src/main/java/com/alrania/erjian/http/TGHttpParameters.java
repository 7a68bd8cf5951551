/*
 * Collects key-value pairs in a map that getJson serializes with Gson.
 */
package com.alrania.erjian.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters, sent as one JSON object.
 */
public class TGHttpParameters {
    /**
     * Keeps insertion order, so JSON keys follow add order; a repeated key replaces its value.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();

    public void add(String key, Object value) {
        params.put(key, value);
    }

    public String getJson(TGHttpParameters parameters) {
        return new Gson().toJson(parameters.params);
    }
}
