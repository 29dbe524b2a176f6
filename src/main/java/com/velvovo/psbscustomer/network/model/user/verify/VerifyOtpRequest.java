/*
 * Body sent to check a one-time code: the account id and the code, both as strings, so leading
 * zeros in the code are kept.
 */
package com.velvovo.psbscustomer.network.model.user.verify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpRequest {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("otp")
    @Expose
    private String otp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

}
