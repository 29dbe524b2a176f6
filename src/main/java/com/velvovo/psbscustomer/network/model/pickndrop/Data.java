/*
 * Wraps the single passengerPickAndDropServiceDetails object of a pick-and-drop response behind
 * one getter and setter pair.
 */
package com.velvovo.psbscustomer.network.model.pickndrop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("passengerPickAndDropServiceDetails")
    @Expose
    private PassengerPickAndDropServiceDetails passengerPickAndDropServiceDetails;

    public PassengerPickAndDropServiceDetails getPassengerPickAndDropServiceDetails() {
        return passengerPickAndDropServiceDetails;
    }

    public void setPassengerPickAndDropServiceDetails(PassengerPickAndDropServiceDetails passengerPickAndDropServiceDetails) {
        this.passengerPickAndDropServiceDetails = passengerPickAndDropServiceDetails;
    }

}
