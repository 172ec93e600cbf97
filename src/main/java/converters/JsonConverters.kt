/*
 * Converts Room column values between JSON text and lists or maps. Encoding uses a new Gson
 * instance on each call, and decoding goes through JsonHelper. Each encoder turns a null input
 * into an empty string, and each decoder turns a null string into a new empty list or map rather
 * than null.
 */
package converters

import androidx.room.TypeConverter
import com.didiglobal.lolly.data.IpRecord
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import k50.JsonHelper

/**
 * Room type converters that store lists and maps as JSON strings
 */
class JsonConverters {
    companion object {
        @JvmStatic
        @TypeConverter
        fun mapToJson(map: Map<String, Any?>?): String = map?.let { Gson().toJson(it) } ?: ""

        @JvmStatic
        @TypeConverter
        fun ipRecordsToJson(list: List<IpRecord>?): String = list?.let { Gson().toJson(it) } ?: ""

        @JvmStatic
        @TypeConverter
        fun jsonToIpRecords(string: String?): List<IpRecord> {
            // The anonymous TypeToken subclass keeps the element type IpRecord at runtime, which a
            // plain List class object would lose to type erasure.
            val type = object : TypeToken<List<IpRecord>>() {}.type
            return string?.let { JsonHelper.fromJson<List<IpRecord>>(it, type) } ?: mutableListOf()
        }

        @JvmStatic
        @TypeConverter
        fun jsonToStringList(string: String?): List<String> {
            val type = object : TypeToken<List<String>>() {}.type
            return string?.let { JsonHelper.fromJson<List<String>>(it, type) } ?: mutableListOf()
        }

        @JvmStatic
        @TypeConverter
        fun stringListToJson(list: List<String>?): String = list?.let { Gson().toJson(it) } ?: ""

        @JvmStatic
        @TypeConverter
        fun jsonToMap(string: String?): HashMap<String, Any> = string?.let { JsonHelper.fromJsonMap(it) } ?: hashMapOf()
    }
}
