package gz;

import com.google.gson.Gson;

/**
 * JSON text of an object, through Gson.
 */
public final class JsonUtil2 {
    private static final Gson GSON = new Gson();

    private JsonUtil2() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
