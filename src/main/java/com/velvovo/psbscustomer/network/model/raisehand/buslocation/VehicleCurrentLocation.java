/*
 * One vehicle's live position as Gson reads it: coordinates, vehicle number, vacant seat count and
 * a distance that the reply itself may leave out.
 */
package com.velvovo.psbscustomer.network.model.raisehand.buslocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleCurrentLocation {

    /**
     * Boxed Double, so a missing coordinate reads as null, and unboxing that null into a double
     * throws NullPointerException.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("vehicle_no")
    @Expose
    private String vehicleNo;
    /**
     * The key "vacantseats" is one word, unlike the snake_case keys around it, and the getter and
     * setter keep that spelling.
     */
    @SerializedName("vacantseats")
    @Expose
    private Integer vacantseats;
    /**
     * Filled in by the app, in km from the user.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;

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

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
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
