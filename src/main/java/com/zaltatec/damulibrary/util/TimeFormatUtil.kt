/*
 * Turns second counts into clock strings, elapsed Unix seconds into relative Chinese labels, and a
 * fixed countdown window into a remaining hours-and-minutes label.
 */
package com.zaltatec.damulibrary.util

import android.util.Log
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object TimeFormatUtil {
    /**
     * Hours are not wrapped at 24, so 3725 gives 01:02:05 and 360000 gives 100:00:00.
     */
    fun s2HMS(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return "${if (h < 10) "0$h" else h}" +
                ":${if (m < 10) "0$m" else m}" +
                ":${if (s < 10) "0$s" else s}"
    }

    /**
     * The argument is compared against the current time in seconds, so it is taken as Unix
     * seconds; a future time gives a negative span and the first label.
     */
    fun getRecentTimeSpanByNow(millis: Long): String {
        val now = System.currentTimeMillis() / 1000
        val span = now - millis
        if (span < 10) {
            return "刚刚"
        } else if (span < 60) {
            return String.format(Locale.getDefault(), "%d秒前", span)
        } else if (span < 3600) {
            return String.format(Locale.getDefault(), "%d分钟前", span / 60)
        } else if (span < 60*60*24) {
            return String.format(Locale.getDefault(), "%d小时前", span / 3600)
        }else{
            // Older than a day: shown as a yyyy-MM-dd date after converting back to milliseconds.
            return String.format("%tF", millis * 1000)
        }
    }

    const val orderTime = 43199
    fun getTimeCect(cT: Long): String {
        val nowTime = System.currentTimeMillis() / 1000
        // A start time below 1 counts as nothing elapsed, so the full window is shown; 100 seconds
        // ago leaves 43099, shown as 11时58分.
        val timeS = (if (cT<1) 0 else nowTime - cT)
        val SttomTime = orderTime - timeS
        // Once the window is used up nothing is left: zero is shown.
        val canCet =(if (SttomTime > 0) SttomTime else 0)
        Log.i("aaaa","$nowTime----$timeS----$canCet")
        return getTimeConvert(canCet.toLong())
    }

    fun getTimeConvert(s: Long): String {
        var h = s / 3600
        var m = s % 3600 / 60
        var se = s % 60
        return  (if(h < 10) "0$h" else h.toString()) +
                ("时") +
                (if(m < 10) "0$m" else m.toString()) +
                ("分")
    }

    fun getYear(): Int {
        val currentTime = Calendar.getInstance()
        currentTime.setTimeZone(TimeZone.getTimeZone("GMT+8:00"))

        return currentTime.get(Calendar.YEAR)
    }

    fun ms2HMS(ms: Int): String {
        val seconds = ms / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return "${if (h < 10) "0$h" else h}" +
                ":${if (m < 10) "0$m" else m}" +
                ":${if (s < 10) "0$s" else s}"
    }
}
