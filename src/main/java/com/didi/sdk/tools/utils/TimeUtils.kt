/*
 * Time helpers built on System.currentTimeMillis, SimpleDateFormat and Calendar. They cover
 * current timestamps in milliseconds or seconds, formatting with the pattern constants, mm:ss
 * durations, splitting a time into day, hour and minute, and checking whether two times fall on
 * the same day in a fixed UTC+8 zone. formatNow passes the millisecond timestamp to formatTime.
 */
package com.didi.sdk.tools.utils

import com.didi.sdk.util.SystemUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtils {

    companion object {
        /**
         * This is a Double, compared with Long timestamps. Values below it are treated as seconds
         * and values above it as milliseconds.
         */
        private const val TIME_THRESHOLD = 1e11

        const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"
        const val MD_HMS = "MM-dd HH:mm:ss"
        const val HM = "HH:mm"
        const val MS = "mm分ss秒"
        const val MD_HM = "MM-dd HH:mm"
        const val MD_OR_HM = "MM/dd HH:mm"
        const val MDHM = "MM月dd日 HH:mm"
        const val MD = "MM月dd日"
        const val YYMD = "yyyy年MM月dd日"
        const val YMD = "yyyy-MM-dd"
        const val YMD_HMSS = "yyyy-MM-dd HH:mm:ss.SSS"
        private const val MILLISECOND_SPEC = 1000

        /**
         * 获取当前时间 毫秒（秒级的值会换算成毫秒）
         */
        @JvmStatic
        fun nowTimestampMicros(): Long {
            val time = System.currentTimeMillis()
            // A value below the threshold is treated as seconds and scaled to milliseconds; a
            // normal currentTimeMillis value passes through unchanged.
            return if (time < TIME_THRESHOLD) time * 1000 else time
        }

        /**
         * 获取当前时间 秒
         */
        @JvmStatic
        fun nowTimestampSeconds(): Long {
            val time = System.currentTimeMillis()
            // Integer division truncates, so 150000000999 ms becomes 150000000 s.
            return if (time > TIME_THRESHOLD) time / 1000 else time
        }

        /**
         * 格式化当前时间
         *
         * @param format 格式
         * @return 格式化后的字串
         */
        @JvmStatic
        fun formatNow(format: String?): String? {
            return formatTime(nowTimestampMicros(), format)
        }

        /**
         * 格式化时间
         *
         * @param ms     需要格式化的时间 毫秒
         * @param format 格式，为空时返回空串
         * @return 格式化后的字串
         */
        @JvmStatic
        fun formatTime(ms: Long, format: String?): String? {
            if (TextUtil.isEmpty(format)) return ""
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
            // It uses the default locale and time zone, and an invalid pattern throws
            // IllegalArgumentException.
            return SimpleDateFormat(format).format(Date(ms))
        }

        @JvmStatic
        fun formatDuration(ms: Long): String {
            // Hours are dropped: 3725000 ms gives 3725 s, leftSec 5, min 62 and leftMin 2, so the
            // result is "02:05".
            val seconds = ms / 1000
            val leftSec = seconds % 60
            val min = seconds / 60
            val leftMin = min % 60
            return String.format(Locale.getDefault(), "%02d:%02d", leftMin, leftSec)
        }

        @JvmStatic
        fun nowTimeString(): String? {
            return SystemUtil.getCurrentTime().toString()
        }

        @JvmStatic
        fun toDayHourMinute(time: Long): IntArray? {
            val dayHourMinute = IntArray(3)
            // The calendar uses the device's default time zone, unlike isSameDay.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            dayHourMinute[0] = calendar.get(Calendar.DAY_OF_MONTH)
            dayHourMinute[1] = calendar.get(Calendar.HOUR_OF_DAY)
            dayHourMinute[2] = calendar.get(Calendar.MINUTE)
            return dayHourMinute
        }

        /**
         * 是否是同一天
         */
        @JvmStatic
        fun isSameDay(millisec1: Long, millisec2: Long): Boolean {
            val calendar1 = Calendar.getInstance()
            // Both calendars are fixed to GMT+08:00, so the day boundary is midnight UTC+8
            // whatever the device's zone is.
            calendar1.timeZone = TimeZone.getTimeZone("GMT+08:00")
            calendar1.timeInMillis = millisec1
            val calendar2 = Calendar.getInstance()
            calendar2.timeZone = TimeZone.getTimeZone("GMT+08:00")
            calendar2.timeInMillis = millisec2
            // Requiring the same YEAR and the same DAY_OF_YEAR keeps the same calendar day in
            // different years from matching.
            return (calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]
                    && calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR])
        }

    }
}
