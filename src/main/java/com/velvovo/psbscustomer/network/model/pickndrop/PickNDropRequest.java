/*
 * Request body for a pick-and-drop request, which Gson writes as JSON under the snake_case keys
 * given by the @SerializedName values. It gathers the passenger's details (name, phone, cnic,
 * gender, otp, passenger id), the pickup and dropoff places with their coordinates, office start
 * and end times, working days per week, a fare and an active flag. Every field except fare is a
 * String, so numeric values such as coordinates and day counts go out as quoted JSON strings, not
 * numbers. With Gson's default settings a field left null is omitted from the body rather than
 * sent as null.
 */
package com.velvovo.psbscustomer.network.model.pickndrop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickNDropRequest {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as a string, so a code with leading zeros such as "0123" keeps them when sent.
     */
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("cnic")
    @Expose
    private String cnic;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Free-form string; nothing in this class limits which values are accepted.
     */
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * A String, so a count such as 5 is sent as "5", and the receiving side has to accept the
     * quoted form.
     */
    @SerializedName("working_days_per_week")
    @Expose
    private String workingDaysPerWeek;
    @SerializedName("passenger_id")
    @Expose
    private String passengerId;
    @SerializedName("pickup_place_name")
    @Expose
    private String pickupPlaceName;
    /**
     * Coordinates travel as strings, so the caller decides the precision; String.valueOf(12.5)
     * gives "12.5" and that exact text is sent.
     */
    @SerializedName("pickup_latitude")
    @Expose
    private String pickupLatitude;
    @SerializedName("pickup_longitude")
    @Expose
    private String pickupLongitude;
    /**
     * Dropoff fields mirror the pickup ones: a place name plus latitude and longitude as strings.
     */
    @SerializedName("dropoff_place_name")
    @Expose
    private String dropoffPlaceName;
    @SerializedName("dropoff_latitude")
    @Expose
    private String dropoffLatitude;
    @SerializedName("dropoff_longitude")
    @Expose
    private String dropoffLongitude;
    /**
     * Office times are free-form strings with no format enforced here, so sender and server have
     * to agree on one.
     */
    @SerializedName("office_start_time")
    @Expose
    private String officeStartTime;
    @SerializedName("office_end_time")
    @Expose
    private String officeEndTime;
    /**
     * The only numeric field: Gson writes it as a bare JSON number, and leaving it null drops the
     * key under default settings.
     */
    @SerializedName("fare")
    @Expose
    private Integer fare;
    /**
     * Active flag as a string rather than a boolean, so it is sent in whatever textual form the
     * caller sets.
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

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getCnic() {
        return cnic;
    }

    public void setCnic(String cnic) {
        this.cnic = cnic;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWorkingDaysPerWeek() {
        return workingDaysPerWeek;
    }

    public void setWorkingDaysPerWeek(String workingDaysPerWeek) {
        this.workingDaysPerWeek = workingDaysPerWeek;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getPickupPlaceName() {
        return pickupPlaceName;
    }

    public void setPickupPlaceName(String pickupPlaceName) {
        this.pickupPlaceName = pickupPlaceName;
    }

    public String getPickupLatitude() {
        return pickupLatitude;
    }

    public void setPickupLatitude(String pickupLatitude) {
        this.pickupLatitude = pickupLatitude;
    }

    public String getPickupLongitude() {
        return pickupLongitude;
    }

    public void setPickupLongitude(String pickupLongitude) {
        this.pickupLongitude = pickupLongitude;
    }

    public String getDropoffPlaceName() {
        return dropoffPlaceName;
    }

    public void setDropoffPlaceName(String dropoffPlaceName) {
        this.dropoffPlaceName = dropoffPlaceName;
    }

    public String getDropoffLatitude() {
        return dropoffLatitude;
    }

    public void setDropoffLatitude(String dropoffLatitude) {
        this.dropoffLatitude = dropoffLatitude;
    }

    public String getDropoffLongitude() {
        return dropoffLongitude;
    }

    public void setDropoffLongitude(String dropoffLongitude) {
        this.dropoffLongitude = dropoffLongitude;
    }

    public String getOfficeStartTime() {
        return officeStartTime;
    }

    public void setOfficeStartTime(String officeStartTime) {
        this.officeStartTime = officeStartTime;
    }

    public String getOfficeEndTime() {
        return officeEndTime;
    }

    public void setOfficeEndTime(String officeEndTime) {
        this.officeEndTime = officeEndTime;
    }

    public Integer getFare() {
        return fare;
    }

    public void setFare(Integer fare) {
        this.fare = fare;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

}
