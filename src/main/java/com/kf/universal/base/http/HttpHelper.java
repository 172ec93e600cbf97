package com.kf.universal.base.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a pay request's parameters: the common ones, then the fields of the request object (JSON
 * names), which take the place of common ones of the same name.
 */
public class HttpHelper {
    private static final Gson GSON = new Gson();

    public Map<String, Object> request(Map<String, String> params, Object o) {
        Map<String, Object> all = new HashMap<>(params);
        JsonElement fields = o == null ? null : GSON.toJsonTree(o);
        if (fields != null && fields.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : fields.getAsJsonObject().entrySet()) {
                all.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        return all;
    }
}
