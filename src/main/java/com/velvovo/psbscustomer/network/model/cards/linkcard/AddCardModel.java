/*
 * Gson model for a reply that carries a success flag and a message text, both read as strings.
 */
package com.velvovo.psbscustomer.network.model.cards.linkcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCardModel {

    /**
     * Unlike most replies, success arrives here as a string ("1").
     */
    @SerializedName("success")
    @Expose
    private String success;
    /**
     * Text from the reply, null when the key is absent.
     */
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Compare with equals, for example "1".equals(getSuccess()), which also copes with a null
     * value.
     */
    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
