/*
 * One vehicle entry from the raise-hand reply's list, carrying vehicle and route ids, vehicle
 * number, coordinates, bearing, vacant seats and a distance. Gson maps each snake_case key to its
 * field, and every field is boxed, so a key missing from the reply reads as null rather than zero.
 */
package com.velvovo.psbscustomer.network.model.raisehand.raise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @SerializedName("vehicle_id")
    @Expose
    private Integer vehicleId;
    /**
     * route_id is read as an Integer here while RaiseHandRequest sends it as a String, so matching
     * them needs a conversion such as Integer.parseInt("12") == 12.
     */
    @SerializedName("route_id")
    @Expose
    private Integer routeId;
    @SerializedName("vehicle_no")
    @Expose
    private String vehicleNo;
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    /**
     * Bearing is kept as a string, so using it as an angle needs parsing first, for example
     * Double.parseDouble("90.0") giving 90.0.
     */
    @SerializedName("bearing")
    @Expose
    private String bearing;
    /**
     * Key "vacantseats" is one word, the same spelling VehicleCurrentLocation uses.
     */
    @SerializedName("vacantseats")
    @Expose
    private Integer vacantseats;
    /**
     * Filled in by the app, in metres from the user.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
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

    public String getBearing() {
        return bearing;
    }

    public void setBearing(String bearing) {
        this.bearing = bearing;
    }

    public Integer getVacantseats() {
        return vacantseats;
    }

    public void setVacantseats(Integer vacantseats) {
        this.vacantseats = vacantseats;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

}
