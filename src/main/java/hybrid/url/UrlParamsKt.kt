/*
 * Splits a url's query string into two strings, the URL-decoded parameter names and the
 * URL-decoded values, each list joined and framed by "&". Names and values are decoded
 * independently with UTF-8.
 */
package hybrid.url

import android.text.TextUtils
import java.net.URLDecoder

/**
 * 解析参数
 * return arrayOf(encodeParams,decodeParams)
 */
fun splitParams(url: String): Array<String> {
    var encodeParams = "&"
    var decodeParams = "&"

    // Empty input returns two empty strings, while a url with no query returns "&" and "&".
    if (TextUtils.isEmpty(url)) return arrayOf("", "")

    var keyBuilder = StringBuilder(encodeParams)
    var valueBuilder = StringBuilder(decodeParams)
    var index = url.indexOf("?")
    // For "x?a=1&b=%20c" the result is "&a&b&" and "& 1& c&" without the space before 1, because
    // "%20c" decodes to " c".
    if (index >= 0 && url.length > index + 1) {
        val params = url.substring(index + 1)
        val pairs = params.split("&")
        for (pair in pairs) {
            var paramIndex = pair.indexOf("=")
            // Pairs with no "=" or an empty value are skipped entirely, so their name is not
            // recorded either.
            if (paramIndex >= 0 && pair.length > paramIndex + 1) {
                var encodedKey = pair.substring(0, paramIndex)
                val encodedValue = pair.substring(paramIndex + 1)
                // decode
                try {
                    val key = URLDecoder.decode(encodedKey, "UTF-8")
                    if (!TextUtils.isEmpty(key)) {
                        keyBuilder.append(key).append("&")
                    }
                } catch (e: Throwable) {
                }
                // A decoding failure in the key or the value drops only that half of the pair.
                try {
                    var value = URLDecoder.decode(encodedValue, "UTF-8")
                    if (!TextUtils.isEmpty(value)) {
                        valueBuilder.append(value).append("&")
                    }
                } catch (e: Throwable) {
                }
            }
        }
    }
    encodeParams = keyBuilder.toString()
    decodeParams = valueBuilder.toString()
    return arrayOf(encodeParams, decodeParams)
}
