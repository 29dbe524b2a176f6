/*
 * Holds a booking as twelve string fields that Gson maps to the JSON keys named in each
 * @SerializedName. Every field is marked @Expose, so a Gson built to serialize only exposed fields
 * still writes all of them. Coordinates, pickup time, stay time and is_active are plain text, so
 * their format is whatever the caller sets. Unset fields stay null, and a default Gson leaves null
 * fields out of the JSON it writes.
 */
package com.velvovo.psbscustomer.network.model.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingRequest  {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("triptype")
    @Expose
    private String triptype;
    /**
     * No time format is checked here; the string is written exactly as set.
     */
    @SerializedName("pickuptime")
    @Expose
    private String pickuptime;
    /**
     * The JSON key uses an underscore while the Java name is camel case; changing the annotation
     * value changes the key that is sent.
     */
    @SerializedName("pickup_address")
    @Expose
    private String pickupAddress;
    /**
     * Kept as a string, so Gson writes it quoted, and its precision is whatever the caller
     * formatted.
     */
    @SerializedName("pickuplatitude")
    @Expose
    private String pickuplatitude;
    @SerializedName("pickuplongitude")
    @Expose
    private String pickuplongitude;
    /**
     * Like pickup_address, this key differs from the field name, so renaming the field alone does
     * not change the JSON.
     */
    @SerializedName("destination_address")
    @Expose
    private String destinationAddress;
    @SerializedName("destinationlatitude")
    @Expose
    private String destinationlatitude;
    @SerializedName("destinationlongitude")
    @Expose
    private String destinationlongitude;
    @SerializedName("staytime")
    @Expose
    private String staytime;
    /**
     * A string, not a boolean, so the JSON value is quoted text rather than true or false.
     */
    @SerializedName("is_active")
    @Expose
    private String isActive;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTriptype() {
        return triptype;
    }

    public void setTriptype(String triptype) {
        this.triptype = triptype;
    }

    public String getPickuptime() {
        return pickuptime;
    }

    public void setPickuptime(String pickuptime) {
        this.pickuptime = pickuptime;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getPickuplatitude() {
        return pickuplatitude;
    }

    public void setPickuplatitude(String pickuplatitude) {
        this.pickuplatitude = pickuplatitude;
    }

    public String getPickuplongitude() {
        return pickuplongitude;
    }

    public void setPickuplongitude(String pickuplongitude) {
        this.pickuplongitude = pickuplongitude;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getDestinationlatitude() {
        return destinationlatitude;
    }

    public void setDestinationlatitude(String destinationlatitude) {
        this.destinationlatitude = destinationlatitude;
    }

    public String getDestinationlongitude() {
        return destinationlongitude;
    }

    public void setDestinationlongitude(String destinationlongitude) {
        this.destinationlongitude = destinationlongitude;
    }

    public String getStaytime() {
        return staytime;
    }

    public void setStaytime(String staytime) {
        this.staytime = staytime;
    }

    public String getIsActive() {
        return isActive;
    }

    /**
     * Stores the value unchanged; no check limits it to any set of values.
     */
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }



}
