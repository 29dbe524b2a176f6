/*
 * Checks that TravelHistoryComparator puts trips in order of outtime, newest first, across hours,
 * days and years.
 */
package com.velvovo.psbscustomer.fragment

import com.velvovo.psbscustomer.network.model.travelhistory.CustomerTravelDetail
import org.junit.Assert.assertEquals
import org.junit.Test

class TravelHistoryComparatorTest {
    @Test
    fun ordersTripsByOutTimeNewestFirst() {
        val trips = listOf("2024-06-04 09:25:00", "2024-06-05 08:10:00", "2024-06-05 18:10:00", "2023-12-31 23:59:00", "2024-11-02 07:00:00")
            .mapIndexed { i, out -> CustomerTravelDetail().apply { id = i; outtime = out } }
        // Ids are list indexes: 2024-11-02 (4), then 2024-06-05 18:10 (2) before 08:10 (1), then
        // 2024-06-04 (0), and 2023-12-31 (3) last.
        assertEquals(listOf(4, 2, 1, 0, 3), trips.sortedWith(TravelHistoryComparator()).map { it.id })
    }
}
