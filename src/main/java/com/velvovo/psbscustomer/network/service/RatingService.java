/*
 * Retrofit interface that fetches the rating types and submits ratings, both with the api-token
 * header.
 */
package com.velvovo.psbscustomer.network.service;

import com.velvovo.psbscustomer.network.model.rating.type.RateRideRequest;
import com.velvovo.psbscustomer.network.model.rating.type.RatingTypeResponse;
import com.velvovo.psbscustomer.network.model.rating.type.submit.SubmitRatingResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RatingService {

    @GET("public/api/ratingtypeapi")
    Call<RatingTypeResponse> getRatingTypes(@Header("api-token") String token);

    /**
     * Sends all ratings in one request as a list body serialized by the converter, so several
     * rides are rated in a single call.
     */
    @POST("public/api/ratingapi")
    Call<SubmitRatingResponse> submitRating(
            @Header("api-token") String token,
            @Body List<RateRideRequest> requestList
    );
}
