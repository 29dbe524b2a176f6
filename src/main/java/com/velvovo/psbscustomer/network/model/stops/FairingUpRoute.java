/*
 * One stop record read by Gson: an integer id, a name, and latitude and longitude kept as strings.
 */
package com.velvovo.psbscustomer.network.model.stops;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FairingUpRoute {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Coordinates arrive as strings, so map use needs Double.parseDouble, which throws
     * NumberFormatException on an empty or non-numeric value and NullPointerException on null.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

}
