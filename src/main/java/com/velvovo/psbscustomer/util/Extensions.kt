/*
 * Converts between strings and Dates with every formatter pinned to GMT+5, so a parse and a later
 * format agree regardless of the device zone.
 */
package com.velvovo.psbscustomer.util

import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * If parsing fails, the trace is printed and the current time is returned instead of throwing.
 */
fun String.toDate(inFormat: String = "yyyy-MM-dd HH:mm:ss"): Date {
    val format = SimpleDateFormat(inFormat)
    format.timeZone = TimeZone.getTimeZone("GMT+5")
    var date = Date()
    try {
        date = format.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

fun Date.toFormat(outFormat: String = "dd/MM/yy"): String {
    val format = SimpleDateFormat(outFormat)
    format.timeZone = TimeZone.getTimeZone("GMT+5")
    return format.format(this)
}

/**
 * With minute resolution, spans shorter than a minute are not shown in seconds, and future dates
 * are phrased as upcoming.
 */
fun Date.getTimeAgo(): String {
    return DateUtils.getRelativeTimeSpanString(
        this.time,
        System.currentTimeMillis(),
        DateUtils.MINUTE_IN_MILLIS
    ).toString()
}
