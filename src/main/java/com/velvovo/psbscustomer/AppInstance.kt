/*
 * Shares mutable state across activities through a companion object, handing the chosen trip or
 * feedback id to the next screen.
 */
package com.velvovo.psbscustomer

import com.velvovo.psbscustomer.network.model.stops.RouteStopModel
import com.velvovo.psbscustomer.network.model.travelhistory.CustomerTravelDetail

class AppInstance {

    companion object {
        var allStops: RouteStopModel? = null
        var selectedTrip = CustomerTravelDetail()
        var selectedFeedbackId = ""
    }
}
