/*
 * Holds the "survey" list of questions; it starts empty, so a reply without the key yields an
 * empty list instead of null.
 */
package com.velvovo.psbscustomer.network.model.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

    @SerializedName("survey")
    @Expose
    private List<Survey> survey = new ArrayList<>();

    public List<Survey> getSurvey() {
        return survey;
    }

    public void setSurvey(List<Survey> survey) {
        this.survey = survey;
    }

}
