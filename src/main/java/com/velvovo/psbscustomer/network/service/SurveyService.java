/*
 * Retrofit interface that loads the survey list and submits answers with the api-token header.
 */
package com.velvovo.psbscustomer.network.service;

import com.velvovo.psbscustomer.network.model.rating.type.submit.SubmitRatingResponse;
import com.velvovo.psbscustomer.network.model.survey.SurveyListResponse;
import com.velvovo.psbscustomer.network.model.survey.submit.SurveySubmitRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SurveyService {

    @GET("public/api/surveyapi")
    Call<SurveyListResponse> getSurveyList(@Header("api-token") String token);

    /**
     * Posts a list of SurveySubmitRequest items in one body and reuses SubmitRatingResponse from
     * the rating package as its reply type.
     */
    @POST("public/api/surveyratingapi")
    Call<SubmitRatingResponse> submitSurvey(
            @Header("api-token") String token,
            @Body List<SurveySubmitRequest> requestList
    );

}
