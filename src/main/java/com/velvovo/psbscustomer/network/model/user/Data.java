/*
 * Gson target for the "data" object of user replies, holding the Passenger found under the
 * "passenger" key; it is null when that key is absent.
 */
package com.velvovo.psbscustomer.network.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of the login, sign-up and forgotten-password replies.
 */
public class Data {

    @SerializedName("passenger")
    @Expose
    private Passenger passenger;

    public Passenger getPassenger() {
        return passenger;
    }

    public void setPassenger(Passenger passenger) {
        this.passenger = passenger;
    }

}
