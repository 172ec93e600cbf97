/*
 * Deserializes a JSON string into the given class, creating a new Gson on each call.
 */
package app.event;

import com.google.gson.Gson;

public class GsonHelper {

    public static <T> T parseJson(String jsonSource, final Class<T> classOfT) {
        Gson gson = new Gson();
        return gson.fromJson(jsonSource, classOfT);
    }
}
