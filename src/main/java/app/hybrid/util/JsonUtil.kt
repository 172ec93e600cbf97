package app.hybrid.util

import kotlin.Pair
import org.json.JSONObject

/**
 * JSON 工具：合并附加字段(extras)、转字符串等轻量能力。
 */
class JsonUtil {
    companion object {
        /**
         * 复制源 JSON 并附加额外字段，返回新的 JSONObject；失败返回 null。
         * @param src 源 JSON（可空）
         * @param extras 额外键值对
         */
        @JvmStatic
        fun mergeExtras(src: JSONObject?, extras: Pair<String, Any?>): JSONObject? {
            // A JSONException, such as one from a NaN value, yields null instead of throwing.
            return runCatching {
                val out = JSONObject()
                // Shallow copy: nested objects and arrays are shared with src.
                src?.keys()?.forEach { key -> out.put(key, src.opt(key)) }
                // Overwrites a src key of the same name; a null value removes that key.
                out.put(extras.first, extras.second)
                out
            }.getOrNull()
        }

        /** 将 JSON 转为紧凑字符串；为空返回 null */
        @JvmStatic
        fun toJsonString(json: JSONObject?): String? = json?.toString()
    }
}
