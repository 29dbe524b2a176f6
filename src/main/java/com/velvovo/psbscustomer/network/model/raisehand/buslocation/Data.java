/*
 * Wraps the vehicleCurrentLocation array of a bus location response for Gson to fill.
 */
package com.velvovo.psbscustomer.network.model.raisehand.buslocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("vehicleCurrentLocation")
    @Expose
    private List<VehicleCurrentLocation> vehicleCurrentLocation = null;

    public List<VehicleCurrentLocation> getVehicleCurrentLocation() {
        return vehicleCurrentLocation;
    }

    public void setVehicleCurrentLocation(List<VehicleCurrentLocation> vehicleCurrentLocation) {
        this.vehicleCurrentLocation = vehicleCurrentLocation;
    }

}
