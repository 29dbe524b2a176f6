/*
 * Gson model holding one nested surveyRating object under the JSON key of the same name, with a
 * plain getter and setter.
 */
package com.velvovo.psbscustomer.network.model.survey.submit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("surveyRating")
    @Expose
    private SurveyRating surveyRating;

    public SurveyRating getSurveyRating() {
        return surveyRating;
    }

    public void setSurveyRating(SurveyRating surveyRating) {
        this.surveyRating = surveyRating;
    }

}
