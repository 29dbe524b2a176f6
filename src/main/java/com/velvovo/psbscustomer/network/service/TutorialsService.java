/*
 * Retrofit interface with one GET that fetches the tutorial list, authenticated by the api-token
 * header.
 */
package com.velvovo.psbscustomer.network.service;

import com.velvovo.psbscustomer.network.model.tutorials.TutorialsListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface TutorialsService {

    @GET("public/api/tutorialapi")
    Call<TutorialsListResponse> getList(@Header("api-token") String token);
}
