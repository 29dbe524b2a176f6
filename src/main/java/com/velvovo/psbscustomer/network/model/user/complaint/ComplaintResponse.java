/*
 * Reply to a complaint submission as Gson reads it: a numeric success code and a message, both
 * null when their keys are absent.
 */
package com.velvovo.psbscustomer.network.model.user.complaint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplaintResponse {

    /**
     * Boxed, so a missing key reads as null and not 0.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
