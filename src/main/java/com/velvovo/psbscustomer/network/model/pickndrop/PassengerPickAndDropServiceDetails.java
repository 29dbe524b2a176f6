/*
 * Gson target for a pick-and-drop service record, pairing its id with the fare read from the
 * "fare_for_pickup_point_and_drop_service" key.
 */
package com.velvovo.psbscustomer.network.model.pickndrop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassengerPickAndDropServiceDetails {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * As an Integer it is null when the key is absent, and Gson fails to read a fractional fare
     * such as 150.5 into it.
     */
    @SerializedName("fare_for_pickup_point_and_drop_service")
    @Expose
    private Integer fareForPickupPointAndDropService;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getFareForPickupPointAndDropService() {
        return fareForPickupPointAndDropService;
    }

    public void setFareForPickupPointAndDropService(Integer fareForPickupPointAndDropService) {
        this.fareForPickupPointAndDropService = fareForPickupPointAndDropService;
    }

}
