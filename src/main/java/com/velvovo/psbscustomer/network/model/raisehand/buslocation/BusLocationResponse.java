/*
 * Gson target for a bus-location reply, holding only its "data" object as this package's Data; it
 * is null when the key is absent.
 */
package com.velvovo.psbscustomer.network.model.raisehand.buslocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusLocationResponse {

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
