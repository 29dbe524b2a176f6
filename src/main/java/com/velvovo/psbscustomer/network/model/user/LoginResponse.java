/*
 * Holds the login reply as Gson reads it from JSON: a numeric success code and a nested Data
 * object from this package, each left null when its key is missing.
 */
package com.velvovo.psbscustomer.network.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    /**
     * Boxed Integer, so a reply without this key gives null rather than 0.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
