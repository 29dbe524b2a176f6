/*
 * Request element for one survey answer. Gson writes its three string fields under the snake_case
 * keys survey_id, passenger_id and rate, and SurveyService.submitSurvey sends a list of these in
 * one body.
 */
package com.velvovo.psbscustomer.network.model.survey.submit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurveySubmitRequest {

    @SerializedName("survey_id")
    @Expose
    private String surveyId;
    @SerializedName("passenger_id")
    @Expose
    private String passengerId;
    /**
     * Kept as a String, so a numeric score such as 4 must be set as "4".
     */
    @SerializedName("rate")
    @Expose
    private String rate;

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

}
