package k50

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Gson reads for the HTTP-DNS module; text that is not JSON of the type reads as null.
 */
object JsonHelper {
    private val gson = Gson()

    fun <T> fromJson(json: String, type: Type): T? = try {
        gson.fromJson<T>(json, type)
    } catch (e: JsonParseException) {
        null
    }

    fun fromJsonMap(json: String): HashMap<String, Any>? =
        fromJson(json, object : TypeToken<HashMap<String, Any>>() {}.type)
}
