/*
 * Gson model for one vehicle's position entry: coordinates, bearing, vehicle string, distance and
 * free seat count. Each field is set from the JSON key named in its annotation.
 */
package com.velvovo.psbscustomer.network.model.buses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentLocationOfVehicle {

    /**
     * Latitude, longitude and bearing arrive as strings, so callers parse them before any math,
     * for example "12.5" into 12.5.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("bearing")
    @Expose
    private String bearing;
    @SerializedName("vehicle")
    @Expose
    private String vehicle;
    /**
     * Boxed Integer: it is null when the key is missing, and unboxing it to int then throws
     * NullPointerException.
     */
    @SerializedName("vacantseats")
    @Expose
    private Integer vacantseats;
    /**
     * Kept as text; no unit is applied here.
     */
    @SerializedName("distance")
    @Expose
    private String distance;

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

    public String getBearing() {
        return bearing;
    }

    public void setBearing(String bearing) {
        this.bearing = bearing;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public Integer getVacantseats() {
        return vacantseats;
    }

    public void setVacantseats(Integer vacantseats) {
        this.vacantseats = vacantseats;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

}
