package res.tracking

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Reads the resource configs' JSON with Gson.
 */
object ResJsonParser {
    private val gson = Gson()

    fun <T> fromJson(json: String?, type: Type?): T? = gson.fromJson(json, type)
}
