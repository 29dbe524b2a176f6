/*
 * A TimerTask that, each time its Timer runs it, asks MapActivity for this vehicle's location,
 * passing the vehicle id as a string.
 */
package com.velvovo.psbscustomer.activity

import com.velvovo.psbscustomer.network.model.raisehand.raise.Vehicle
import java.util.TimerTask

class VehicleLocationTimerTask(private val activity: MapActivity, private val vehicle: Vehicle) : TimerTask() {
    override fun run() {
        activity.getVehicleLocation(vehicle.vehicleId.toString())
    }
}
