package com.velvovo.psbscustomer.network.model.raisehand.nearestbuses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RaiseHandBussesResponse {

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
