/*
 * Reply model pairing a success value with the user package's Data, which is imported from the
 * parent package.
 */
package com.velvovo.psbscustomer.network.model.user.verifyphone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvovo.psbscustomer.network.model.user.Data;

public class PhoneVerificationForgetModel {

    /**
     * Unlike most replies, success arrives here as a string ("1").
     */
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Gson's String adapter also accepts a bare JSON number, so a reply carrying the number 1 here
     * still arrives as the text "1".
     */
    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
