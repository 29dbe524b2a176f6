/*
 * Adds extension helpers for the straight-line distance between coordinates, for date formatting
 * and parsing with SimpleDateFormat, and for turning an Int into a spaced three-character code.
 */
package com.velvovo.psbscustomer

import android.location.Location
import android.util.Log

import com.google.android.gms.maps.model.LatLng

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Copies both points into Location objects and returns Location.distanceTo, in meters, as a
 * Double.
 */
fun LatLng.distanceTo(lat: Double, lng: Double): Double {

    val source = Location("")
    source.latitude = latitude
    source.longitude = longitude

    val destination = Location("")
    destination.latitude = lat
    destination.longitude = lng

    return source.distanceTo(destination).toDouble()
}

fun Date.toFormat(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    return SimpleDateFormat(format).format(this)
}

/**
 * Unlike toFormat, an invalid pattern is caught here and yields "---" instead of throwing.
 */
fun Date.toFormattedString(outFormat: String = "dd MM yyyy hh:mm a"): String {
    return try {
        SimpleDateFormat(outFormat).format(this)
    } catch (e: Exception) {
        "---"
    }
}

/**
 * An unparsable string throws ParseException; the Date() fallback only covers a null result from
 * parse.
 */
fun String.toDate(format: String = "yyyy-MM-dd HH:mm:ss"): Date {
    return SimpleDateFormat(format).parse(this) ?: Date()
}

// Splits the number into seven base-32 digits (0-9, A-V) and returns the last three, each followed by a space.
fun Int.cardName(): String {
    val pin = IntArray(7)
    var number = this
    for (i in 0..6) {
        pin[6-i] = number and 0x1F
        number = (number shr 5)
    }
    val letters = CharArray(7)
    for (i in 0..6) {
        val char = if (pin[i] < 10) 48 + pin[i] else 55 + pin[i]
        letters[i] = char.toChar()

        Log.i("Card Number ", "cardName: ${char.toChar()}")
    }

    Log.i("NAME", "cardName: ${pin}")
    var pinStr = ""
    for (i in 0..6) {
        pinStr += letters[i]
    }

    // Appends a space after every character, so the seven digits become 14 characters and the cut
    // below always applies; for 1000 the digits are 00000V8 and the result is "0 V 8 ".
    pinStr = pinStr.replace(".".toRegex(), "$0 ")
    Log.i("After parse", "cardName: ${pinStr}")

    if(pinStr.length>6) {
        pinStr = pinStr.substring(pinStr.length - 6, pinStr.length)
    }

    return pinStr
}
