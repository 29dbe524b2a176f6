/*
 * Holds the passenger details Gson reads from the data part of a ForgetPassword reply: id, full
 * name, phone and email. Unlike the snake_case keys used by the other models here, these keys are
 * camelCase.
 */
package com.velvovo.psbscustomer.network.model.user.resetpassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * The passenger's id.
     */
    @SerializedName("passenger")
    @Expose
    private Integer passenger;
    /**
     * Gson matches on the SerializedName, so the Java field can be renamed as long as the
     * annotation keeps this exact camelCase key, including the capital letters.
     */
    @SerializedName("passengerFullName")
    @Expose
    private String passengerFullName;
    @SerializedName("passengerPhone")
    @Expose
    private String passengerPhone;
    @SerializedName("passengerEmail")
    @Expose
    private String passengerEmail;

    /**
     * The getter name gives no sign that this holds an id, so callers must not treat it as a
     * passenger object.
     */
    public Integer getPassenger() {
        return passenger;
    }

    public void setPassenger(Integer passenger) {
        this.passenger = passenger;
    }

    public String getPassengerFullName() {
        return passengerFullName;
    }

    public void setPassengerFullName(String passengerFullName) {
        this.passengerFullName = passengerFullName;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public String getPassengerEmail() {
        return passengerEmail;
    }

    public void setPassengerEmail(String passengerEmail) {
        this.passengerEmail = passengerEmail;
    }

}
