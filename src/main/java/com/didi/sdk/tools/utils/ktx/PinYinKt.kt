/*
 * Converts trimmed text to lowercase, toneless Hanyu Pinyin with ü written as v; null or blank
 * text gives null, and fullSpell false converts only the first character.
 */
package com.didi.sdk.tools.utils.ktx

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * 汉字转拼音扩展
 */

fun String?.toPinYin(fullSpell: Boolean): String? {
    val target = this?.trim()
    if (target.isNullOrEmpty()) {
        return null
    }

    val format = HanyuPinyinOutputFormat()
    format.vCharType = HanyuPinyinVCharType.WITH_V
    format.caseType = HanyuPinyinCaseType.LOWERCASE
    format.toneType = HanyuPinyinToneType.WITHOUT_TONE

    val pyBuffer = StringBuffer()
    // Iterates the trimmed text, so surrounding whitespace is not copied into the result.
    if (target != null) {
        for (item in target) {
            // 捕获异常
            val tmp = runCatching {
                PinyinHelper.toHanyuPinyinStringArray(item, format)
            }.getOrNull()

            // Only the first reading of a character with several is kept; characters pinyin4j
            // cannot convert, or that make it throw, are copied unchanged.
            if (tmp?.isNotEmpty() == true) {
                pyBuffer.append(tmp[0])
            } else pyBuffer.append(item)

            // Stopping after one pass means "中国" gives "zhong" rather than "zhongguo".
            if (!fullSpell) break
        }
    }
    return pyBuffer.toString()

}
