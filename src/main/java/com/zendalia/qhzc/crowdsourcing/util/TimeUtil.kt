/*
 * Converts durations given in milliseconds, seconds or minutes into display text, and converts
 * between date strings, epoch milliseconds and other date string formats, all through static
 * helpers in a companion object. Durations are split into days, hours, minutes and seconds by
 * integer division, then shown with Chinese unit words or as clock text padded to two digits by
 * unitFormat. Every formatting call builds its own SimpleDateFormat, so calls share no formatter
 * state and need no particular order. Most parsing helpers catch every exception and return 0, an
 * empty string or the input unchanged instead.
 */
package com.zendalia.qhzc.crowdsourcing.util

import android.os.Build
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimeUtil {
    companion object {
        /**
         * Only FORMAT5 is read here, by both getDateFormat overloads; FORMAT3 to FORMAT8 are var,
         * so assigning one changes it for every later use in the process.
         */
        val FORMAT = "yyyy-MM-dd HH:mm"
        val FORMAT2 = "MM-dd HH:mm"
        var FORMAT3 = "yyyy-MM-dd"
        var FORMAT4 = "HH:mm"
        var FORMAT5 = "yyyy-MM-dd HH:mm:ss"
        var FORMAT6 = "yyyyMMddHHmmss"
        var FORMAT7 = "MM/dd"
        var FORMAT8 = "MM-dd HH:mm:ss"

        /**
         * 将毫秒转化成 ？天？小时？分？秒

         * @param time
         */
        fun getDateFormatCountSecond(time: Long, isZNstring: Boolean): String {
            val strTime: String
            // Integer division drops leftover milliseconds. Example: 90061500 gives second 90061,
            // then result 1, secondtime 25 - 24 = 1, mins 1501 - 1440 - 60 = 1 and sec 1.
            val second = time / 1000
            var result = 0L
            var secondtime = 0L
            var mins: Long = 0
            var sec: Long = 0
            result = second / (60 * 24 * 60)
            secondtime = second / (60 * 60) - 24 * result
            mins = second / 60 - 24 * 60 * result - 60 * secondtime
            sec = second - 24 * 60 * 60 * result - 60 * 60 * secondtime - mins * 60
            // With that example the Chinese form is "1天1小时1分1秒" and the other form is "1天
            // 01:01:01". Zero days or hours are left out at the front, but minutes and seconds
            // always appear.
            strTime = if (isZNstring) {//是否需要中文格式
                if (result > 0L) {
                    result.toString() + "天" + secondtime.toString() + "小时" + mins.toString() + "分" + sec.toString() + "秒"
                } else {
                    if (secondtime > 0L) {
                        secondtime.toString() + "小时" + mins.toString() + "分" + sec.toString() + "秒"
                    } else {
                        mins.toString() + "分" + sec.toString() + "秒"
                    }
                }
            } else {
                var str_secondtime = ""
                var str_mins = ""
                var str_sec: String

                //判断小时
                if (secondtime == 0L) {
                    str_secondtime = "00"
                } else if (secondtime > 0 && secondtime < 10) {
                    str_secondtime = "0" + secondtime.toString()
                } else {
                    str_secondtime = "" + secondtime
                }

                //判断分钟
                if (mins == 0L) {
                    str_mins = "00"
                } else if (mins > 0 && mins < 10) {
                    str_mins = "0" + mins.toString()
                } else {
                    str_mins = "" + mins
                }

                //判断几秒
                if (sec == 0L) {
                    str_sec = "00"
                } else if (sec > 0 && sec < 10) {
                    str_sec = "0" + sec.toString()
                } else {
                    str_sec = "" + sec
                }

                //天数大于0时在时分秒前显示天数
                if (result <= 0L) {
                    str_secondtime + ":" + str_mins + ":" + str_sec
                } else {
                    result.toString() + "天 " + str_secondtime + ":" + str_mins + ":" + str_sec
                }

            }
            return strTime;
        }

        /**
         * 将秒转化成 ?小时?分？秒

         * @param timeSec
         */
        fun secToTime(timeSec: Long): String {
            var timeStr: String = ""
            // Zero and negative input both give "00:00:00".
            if (timeSec <= 0) {
                timeStr = "00:00:00"
            } else {
                var minute = timeSec / 60
                if (minute < 60) {
                    var second = timeSec % 60
                    timeStr = "00:" + unitFormat(minute) + ":" + unitFormat(second)
                } else {
                    // Hours are not capped at 24: 3725 gives "01:02:05" and 90000 gives
                    // "25:00:00".
                    var hour = minute / 60
                    minute = minute % 60
                    var second = timeSec - hour * 3600 - minute * 60
                    timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second)
                }
            }
            return timeStr
        }

        /**
         * 将秒转化成 ?分？秒，满一小时时为 ?小时?分？秒

         * @param timeSec
         */
        fun secToTime2(timeSec: Long): String {
            var timeStr: String = ""
            if (timeSec <= 0) {
                timeStr = "00:00"
            } else {
                var minute = timeSec / 60
                // Unlike secToTime, the hour field is dropped under one hour, so 125 gives "02:05"
                // but 3725 gives "01:02:05", and the text grows from five to eight characters at
                // 3600.
                if (minute < 60) {
                    var second = timeSec % 60
                    timeStr = unitFormat(minute) + ":" + unitFormat(second)
                } else {
                    var hour = minute / 60
                    minute = minute % 60
                    var second = timeSec - hour * 3600 - minute * 60
                    timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second)
                }
            }
            return timeStr
        }

        fun unitFormat(i: Long): String {
            val retStr: String
            val sb = StringBuilder()
            // Values 0 to 9 gain a leading zero; larger and negative values are kept as they are,
            // so -5 stays "-5".
            if (i >= 0 && i < 10) {
                sb.append("0").append(i.toString())
                retStr = sb.toString()
            } else {
                sb.append("").append(i)
                retStr = sb.toString()
            }
            return retStr
        }

        /**
         * 将分钟转化成 ？天？小时？分

         * @param time
         */
        fun getDateFormatCountMin(time: Long): String {
            // Minutes are turned into seconds and then split. Example: 1500 gives days 1, hours 25
            // - 24 = 1, minutes 1500 - 1440 - 60 = 0, so the text is "1 天 1 小时 0 分 ". Seconds are
            // never shown.
            val seconds = time * 60
            val days = (seconds / 86400).toInt()
            val hours = (seconds / 3600 - days * 24).toInt()
            val minutes = (seconds / 60 - days * 24 * 60 - hours * 60).toInt()

            // Under a day without a full hour only minutes are shown; spacing around the unit
            // words differs between the three branches.
            return if (days < 1) if (hours < 1) "$minutes 分 " else hours.toString() + " 小时 " + minutes + "分 " else "$days 天 " + hours + " 小时 " + minutes + " 分 "
        }

        fun getDateFormat(time: String?): Long {
            // Null, empty and unparseable input all return 0, so 0 cannot be told apart from the
            // epoch itself.
            if (TextUtils.isEmpty(time)) {
                return 0
            }
            try {
                // The string is read in the default time zone, and SimpleDateFormat is lenient by
                // default, so out-of-range fields roll over rather than fail.
                val sdf = SimpleDateFormat(FORMAT5)
                val date = sdf.parse(time)
                return date.time
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return 0
        }


        /**
         * 按指定格式将时间字符串转成毫秒
         * @param time
         * @param format
         * *
         * @return
         */

        fun getDateWithFormat(time: String?, format: String?): Long {
            if (TextUtils.isEmpty(time)) {
                return 0
            }
            try {
                // A null or invalid pattern throws while the formatter is built; the catch turns
                // that into 0 as well.
                val sdf = SimpleDateFormat(format)
                val date = sdf.parse(time)
                return date.time
            } catch (e: Exception) {
                e.printStackTrace()

            }

            return 0
        }


        fun getDateFormat(time: String?, plus: String): Long {
            if (TextUtils.isEmpty(time)) {
                return 0
            }
            try {
                // l is 86400 / 1440 = 60, so plus counts minutes; "30" adds 30 * 60 * 1000 =
                // 1800000 ms. A non-numeric plus throws NumberFormatException and returns 0.
                val l = 3600 * 24 / (24 * 60)
                val l2 = plus.toLong()
                val l1 = l * l2 * 1000
                val sdf = SimpleDateFormat(FORMAT5)
                val date = sdf.parse(time)
                return date.time + l1
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return 0
        }


        fun getStringTime(time: String?): String? {
            // Unparseable input is returned unchanged, and null input comes back as null.
            val inFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var retformat: String? = time
            try {
                val date = inFormat.parse(time)
                retformat = SimpleDateFormat("MM月dd日HH:mm").format(date)
            } catch (e: Exception) {
            }

            return retformat

        }

        fun getDay(): String {
            var returnStr = ""
            try {
                // The locale is fixed here, while the other formatters use the default locale.
                val dfs = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

                val date = Date(System.currentTimeMillis())
                returnStr = dfs.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return returnStr
        }

        fun getStringTime(time: Long): String {
            // Formats in the default time zone, for example as month 月 day 日 hour:minute.
            return SimpleDateFormat("MM月dd日HH:mm").format(Date(time))
        }

        fun getStringTime(time: Long, format: String?): String {
            try {
                // A null or invalid pattern gives an empty string.
                return SimpleDateFormat(format).format(Date(time))
            } catch (e: Exception) {
            }

            return ""
        }

        fun getStringTime(time: String?, fromFormat: String?, toFormat: String?): String? {
            try {
                // On any failure the original string is returned, so callers cannot tell success
                // from failure when both formats give the same text.
                return SimpleDateFormat(toFormat).format(SimpleDateFormat(fromFormat).parse(time))
            } catch (e: Exception) {
            }

            return time
        }

        /**
         * 获取week day

         * @param time 2017-07-22
         * *
         * @return 周几
         */
        fun getWeek(time: String): String {
            try {
                // Input with other than three parts separated by "-", or with non-numeric parts,
                // gives "未知".
                val date = time.split("-".toRegex()).toTypedArray()
                if (date.size != 3) {
                    return "未知"
                }
                // Time-of-day fields keep the current instant's values; only DAY_OF_WEEK is read,
                // and lenient rollover lets a month of 13 land in the next year.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, Integer.parseInt(date[0]))
                calendar.set(Calendar.MONTH, Integer.parseInt(date[1]) - 1)
                calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date[2]))
                // DAY_OF_WEEK is always one of these seven constants, so the final return is
                // reached only through the two failure paths.
                when (calendar.get(Calendar.DAY_OF_WEEK)) {
                    Calendar.MONDAY -> return "周一"
                    Calendar.TUESDAY -> return "周二"
                    Calendar.WEDNESDAY -> return "周三"
                    Calendar.THURSDAY -> return "周四"
                    Calendar.FRIDAY -> return "周五"
                    Calendar.SATURDAY -> return "周六"
                    Calendar.SUNDAY -> return "周日"
                }
            } catch (e: Exception) {
            }

            return "未知"
        }

        /**
         * Recomputed on every read as the current hour of day; on API 24 and up it is zero-padded
         * ("09"), below that it is not ("9").
         */
        val now: String
            get() {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    SimpleDateFormat("HH").format(Date())
                } else {
                    val cal = Calendar.getInstance()
                    cal.get(Calendar.HOUR_OF_DAY).toString()
                }
            }

    }


}
