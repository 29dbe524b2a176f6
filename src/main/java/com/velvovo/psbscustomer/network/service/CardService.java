/*
 * Retrofit interface for card endpoints. Each method only builds a Call, and nothing is sent until
 * the caller runs execute or enqueue. Every request carries the api-token header. Per-user routes
 * put the user id into the URL path, while card number and PIN go as form fields.
 */
package com.velvovo.psbscustomer.network.service;

import com.velvovo.psbscustomer.network.model.cards.CardBalanceResponse;
import com.velvovo.psbscustomer.network.model.cards.linkcard.AddCardModel;
import com.velvovo.psbscustomer.network.model.cards.mycards.MyCardsResponse;
import com.velvovo.psbscustomer.network.model.cards.recharge.InitiateRechargeRequest;
import com.velvovo.psbscustomer.network.model.notification.AlertModel;
import com.velvovo.psbscustomer.network.model.transactoin.TransactionsResponse;
import com.velvovo.psbscustomer.network.model.travelhistory.TravelHistoryResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CardService {

    @GET("public/api/cardapi/{user_id}/cardlist")
    Call<MyCardsResponse> getMyCards(@Header("api-token") String token,
                                     @Path("user_id") String userId);

    /**
     * Form-encoded: card_number and pin are sent as URL-encoded body fields, and the reply is
     * parsed into AddCardModel.
     */
    @FormUrlEncoded
    @POST("public/api/passengersapi/{user_id}/addmultiplecard")
    Call<AddCardModel> linkCard(
            @Header("api-token") String token,
            @Path("user_id") String userId,
            @Field("card_number") String cardNumber,
            @Field("pin") String cardPin
    );

    /**
     * Form-encoded like linkCard, so the PIN travels in the body and not in the URL.
     */
    @FormUrlEncoded
    @POST("public/api/cardtransactionlogsapi/balance")
    Call<CardBalanceResponse> getCardBalance(@Header("api-token") String token,
                                             @Field("card_number") String cardNumber,
                                             @Field("pin") String cardPin);

    /**
     * Returns the raw ResponseBody, so the caller must read and close it; the request object is
     * written by the configured converter.
     */
    @POST("public/api/cardtransactionlogsapi/initiaterecharge")
    Call<ResponseBody> initiateRecharge(@Header("api-token") String token, @Body InitiateRechargeRequest request);

    /**
     * The card id is inserted as a path segment. Retrofit URL-encodes it, so a value containing a
     * slash cannot add extra segments.
     */
    @GET("public/api/cardtransactionlogsapi/{card}")
    Call<TransactionsResponse> getTransactions(@Header("api-token") String token,
                                               @Path("card") String cardId
    );

    @GET("public/api/passengerstraveldetailapi/{card_id}")
    Call<TravelHistoryResponse> getTravelHistory(
            @Header("api-token") String token,
            @Path("card_id") String cardId
    );

    @GET("public/api/notificationalertsapi/{user_id}/Passengers/notificationdetails")
    Call<AlertModel> getMyNotifications(
            @Header("api-token") String token,
            @Path("user_id") String userId
    );
}
