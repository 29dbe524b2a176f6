/*
 * Request body for rating a trip: trip id, passenger id, a rate type, the rate and an active flag,
 * all written by Gson as JSON strings.
 */
package com.velvovo.psbscustomer.network.model.rating.type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateRideRequest {

    @SerializedName("trip_id")
    @Expose
    private String tripId;
    @SerializedName("passenger_id")
    @Expose
    private String passengerId;
    @SerializedName("rate_type")
    @Expose
    private String rateType;
    /**
     * A String, so a numeric score is sent quoted, and the caller's conversion sets its text:
     * String.valueOf(4.0) yields "4.0", not "4".
     */
    @SerializedName("rate")
    @Expose
    private String rate;
    /**
     * Active flag as text, matching the String is_active of RaiseHandRequest rather than the
     * Integer one of LowerHandRequest.
     */
    @SerializedName("is_active")
    @Expose
    private String isActive;

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

}
