/*
 * Carries the nearest stop's name, coordinates and distance as strings, plus a list of vehicle
 * locations, and Gson reads each of them by its @SerializedName key.
 */
package com.velvovo.psbscustomer.network.model.buses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("nearestStopName")
    @Expose
    private String nearestStopName;
    @SerializedName("nearestStopLatitude")
    @Expose
    private String nearestStopLatitude;
    @SerializedName("nearestStopLongitude")
    @Expose
    private String nearestStopLongitude;
    /**
     * Distance is text, so any conversion to a number is left to the reader.
     */
    @SerializedName("nearestStopDistance")
    @Expose
    private String nearestStopDistance;

    public String getNearestStopName() {
        return nearestStopName;
    }

    public void setNearestStopName(String nearestStopName) {
        this.nearestStopName = nearestStopName;
    }

    public String getNearestStopLatitude() {
        return nearestStopLatitude;
    }

    public void setNearestStopLatitude(String nearestStopLatitude) {
        this.nearestStopLatitude = nearestStopLatitude;
    }

    public String getNearestStopLongitude() {
        return nearestStopLongitude;
    }

    public void setNearestStopLongitude(String nearestStopLongitude) {
        this.nearestStopLongitude = nearestStopLongitude;
    }

    public String getNearestStopDistance() {
        return nearestStopDistance;
    }

    public void setNearestStopDistance(String nearestStopDistance) {
        this.nearestStopDistance = nearestStopDistance;
    }

    /**
     * Returns the stored list itself, so changes made to it alter this object.
     */
    public List<CurrentLocationOfVehicle> getCurrentLocationOfVehicle() {
        return currentLocationOfVehicle;
    }

    public void setCurrentLocationOfVehicle(List<CurrentLocationOfVehicle> currentLocationOfVehicle) {
        this.currentLocationOfVehicle = currentLocationOfVehicle;
    }

    /**
     * Declared after the accessors. Gson sets it only when the key is present; otherwise it stays
     * null, so callers of getCurrentLocationOfVehicle must check for null.
     */
    @SerializedName("currentLocationOfVehicle")
    @Expose
    private List<CurrentLocationOfVehicle> currentLocationOfVehicle = null;

}
