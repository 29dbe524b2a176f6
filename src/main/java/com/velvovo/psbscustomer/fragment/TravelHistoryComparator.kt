package com.velvovo.psbscustomer.fragment

import com.velvovo.psbscustomer.network.model.travelhistory.CustomerTravelDetail
import com.velvovo.psbscustomer.util.toDate

// Orders trips by out time, newest first.
class TravelHistoryComparator<T> : Comparator<T> {
    /**
     * b comes before a to make the order descending; the casts throw ClassCastException for any
     * other element type.
     */
    override fun compare(a: T, b: T): Int = compareValues(
        (b as CustomerTravelDetail).outtime.toDate(),
        (a as CustomerTravelDetail).outtime.toDate()
    )
}
