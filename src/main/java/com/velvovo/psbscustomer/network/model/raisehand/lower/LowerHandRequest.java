/*
 * Request body Gson writes for the lower-hand call: the user, the vehicle, current coordinates, a
 * reason and an is_active flag, each under its snake_case key.
 */
package com.velvovo.psbscustomer.network.model.raisehand.lower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LowerHandRequest {

    /**
     * An Integer here, while RaiseHandRequest sends is_active as a String, so this body carries a
     * bare number such as 0 where that one carries a quoted value.
     */
    @SerializedName("is_active")
    @Expose
    private Integer isActive;
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    /**
     * Free text; left null, it is omitted from the JSON under Gson's default settings.
     */
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("vehicle_id")
    @Expose
    private Integer vehicleId;
    /**
     * user_id is a String while vehicle_id is an Integer, so the two ids go out as a quoted value
     * and a bare number respectively.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
