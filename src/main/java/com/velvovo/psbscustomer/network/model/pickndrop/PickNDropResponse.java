/*
 * Gson target for the pick-and-drop reply: a numeric success code, a message string and this
 * package's Data object.
 */
package com.velvovo.psbscustomer.network.model.pickndrop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickNDropResponse {

    /**
     * An Integer rather than a boolean, so the code is compared by value; it is null when the
     * reply omits "success".
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
