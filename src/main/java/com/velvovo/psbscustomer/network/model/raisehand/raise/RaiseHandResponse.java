/*
 * Gson target for the raise-hand reply, unwrapping "data" into this package's Data and its vehicle
 * list; it is null when the key is absent.
 */
package com.velvovo.psbscustomer.network.model.raisehand.raise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RaiseHandResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
