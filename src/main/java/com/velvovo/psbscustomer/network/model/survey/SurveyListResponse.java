/*
 * Gson model of a survey list reply, holding its "data" object behind a getter and setter.
 */
package com.velvovo.psbscustomer.network.model.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurveyListResponse {

    /**
     * Starts as an empty Data, so getData gives a non-null object when the reply has no "data"
     * key.
     */
    @SerializedName("data")
    @Expose
    private Data data = new Data();

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
