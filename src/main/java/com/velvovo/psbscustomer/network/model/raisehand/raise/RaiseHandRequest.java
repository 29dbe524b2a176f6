/*
 * Request body for the raise-hand call, naming route, stop and user together with the user's
 * coordinates and an active flag. Every field is a String, so Gson writes each one as a quoted
 * JSON value, ids and coordinates included.
 */
package com.velvovo.psbscustomer.network.model.raisehand.raise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RaiseHandRequest {

    /**
     * Route and stop ids are strings here though Vehicle reads route_id as an Integer, so a caller
     * converts, for example String.valueOf(12) giving "12".
     */
    @SerializedName("route_id")
    @Expose
    private String routeId;
    @SerializedName("stop_id")
    @Expose
    private String stopId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Coordinates as text: the caller picks the number format, and Gson sends exactly that string.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("is_active")
    @Expose
    private String isActive;

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

}
