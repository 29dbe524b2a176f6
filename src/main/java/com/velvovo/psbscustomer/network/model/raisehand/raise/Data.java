/*
 * Holds the "vehicle" array of a raise-hand reply as Vehicle objects; with no default list, it is
 * null when the key is absent.
 */
package com.velvovo.psbscustomer.network.model.raisehand.raise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("vehicle")
    @Expose
    private List<Vehicle> vehicle;

    public List<Vehicle> getVehicle() {
        return vehicle;
    }

    public void setVehicle(List<Vehicle> vehicle) {
        this.vehicle = vehicle;
    }

}
