package com.kf.universal.base.utils;

import app.event.GsonHelper;

/**
 * JSON text to an object through Gson; text that is no JSON of that class throws.
 */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static <T> T objectFromJson(String json, Class<T> clazz) {
        return GsonHelper.parseJson(json, clazz);
    }
}
