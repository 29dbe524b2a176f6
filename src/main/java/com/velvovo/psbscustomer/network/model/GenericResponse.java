/*
 * Gson model for a reply whose only field is the integer under key success. It stays null when the
 * key is absent.
 */
package com.velvovo.psbscustomer.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenericResponse {

    @SerializedName("success")
    @Expose
    private Integer success;

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

}
