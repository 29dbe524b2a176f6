/*
 * Checks the date extensions. toDate and toFormat read and write times in GMT+5, and toFormat
 * defaults to dd/MM/yy. Unparseable text gives the current time, and getTimeAgo words the gap back
 * from now.
 */
package com.velvovo.psbscustomer.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {
    @Test
    fun timesAreReadAndWrittenInGmtPlus5() {
        val date = "2024-06-05 18:10:00".toDate()
        // 18:10 at GMT+5 is 13:10 UTC.
        assertEquals(Instant.parse("2024-06-05T13:10:00Z").toEpochMilli(), date.time)
        assertEquals("05/06/24", date.toFormat())
        assertEquals("05/06/24 06:10 PM", date.toFormat("dd/MM/yy hh:mm a"))
        // 19:30 UTC is 00:30 the next day at GMT+5, so the date rolls over to 06/06.
        assertEquals("06/06/24", Date.from(Instant.parse("2024-06-05T19:30:00Z")).toFormat())
        // A round trip through two patterns keeps the wall-clock time, because both the parse and
        // the format use GMT+5.
        assertEquals("2024-06-05 18:10:00", "05/06/24 18:10".toDate("dd/MM/yy HH:mm").toFormat("yyyy-MM-dd HH:mm:ss"))
        val before = System.currentTimeMillis()
        // Text that fails to parse gives a Date no earlier than the moment before the call, that
        // is, the current time.
        assertTrue("not a date".toDate().time >= before)
    }

    @Test
    fun timeAgoCountsBackFromNow() {
        assertEquals("2 hours ago", Date(System.currentTimeMillis() - 2 * 3_600_000 - 60_000).getTimeAgo())
        assertEquals("5 minutes ago", Date(System.currentTimeMillis() - 5 * 60_000 - 1_000).getTimeAgo())
    }
}
