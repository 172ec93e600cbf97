package com.kf.universal.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON text to an object through Gson; null when the text is no JSON of that class.
 */
public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static <T> T objectFromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
