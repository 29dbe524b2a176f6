/*
 * Fixes the expected output of the cardName and date extension functions, run under Robolectric.
 */
package com.velvovo.psbscustomer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.ParseException

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {
    @Test
    fun cardNameIsTheLastThreeBase32Digits() {
        // cardName shows the lowest three base-32 digits of the number, each followed by a space:
        // 100 is 3×32+4, and 1055 is 1×1024+0×32+31, with 31 written as V.
        assertEquals("0 3 4 ", 100.cardName())
        assertEquals("0 0 A ", 10.cardName())
        assertEquals("1 0 V ", 1055.cardName())
        assertEquals("V V V ", 32767.cardName())
        // 32768 is 32 cubed, so all three digits shown are 0.
        assertEquals("0 0 0 ", 32768.cardName())
    }

    @Test
    fun dateHelpersRoundTripAndFallBack() {
        val date = "2024-06-05 18:10:00".toDate()
        assertEquals("2024-06-05 18:10:00", date.toFormat())
        assertEquals("05 06 2024 06:10 PM", date.toFormattedString())
        assertEquals("05/06", date.toFormattedString("dd/MM"))
        // An unknown pattern letter gives the fallback text instead of throwing.
        assertEquals("---", date.toFormattedString("qq"))
        assertThrows(ParseException::class.java) { "yesterday".toDate() }
    }
}
