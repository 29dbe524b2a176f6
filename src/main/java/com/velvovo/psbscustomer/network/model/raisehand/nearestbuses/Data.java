/*
 * Wraps the nearestVehiclesAgainstLocation array returned for a location query, filled by Gson
 * from the key of the same name.
 */
package com.velvovo.psbscustomer.network.model.raisehand.nearestbuses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("nearestVehiclesAgainstLocation")
    @Expose
    private List<NearestVehiclesAgainstLocation> nearestVehiclesAgainstLocation = null;

    public List<NearestVehiclesAgainstLocation> getNearestVehiclesAgainstLocation() {
        return nearestVehiclesAgainstLocation;
    }

    public void setNearestVehiclesAgainstLocation(List<NearestVehiclesAgainstLocation> nearestVehiclesAgainstLocation) {
        this.nearestVehiclesAgainstLocation = nearestVehiclesAgainstLocation;
    }

}
