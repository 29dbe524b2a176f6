/*
 * Wraps the lowerhand object of a lower-hand response.
 */
package com.velvovo.psbscustomer.network.model.raisehand.lower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("lowerhand")
    @Expose
    private Lowerhand lowerhand;

    public Lowerhand getLowerhand() {
        return lowerhand;
    }

    public void setLowerhand(Lowerhand lowerhand) {
        this.lowerhand = lowerhand;
    }

}
