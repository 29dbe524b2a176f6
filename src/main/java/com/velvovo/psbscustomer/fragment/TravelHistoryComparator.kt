package com.velvovo.psbscustomer.fragment

import com.velvovo.psbscustomer.network.model.travelhistory.CustomerTravelDetail
import com.velvovo.psbscustomer.util.toDate

// Orders trips by out time, newest first.
class TravelHistoryComparator : Comparator<CustomerTravelDetail> {
    /**
     * b comes before a to make the order descending.
     */
    override fun compare(a: CustomerTravelDetail, b: CustomerTravelDetail): Int = compareValues(
        b.outtime.toDate(),
        a.outtime.toDate()
    )
}
