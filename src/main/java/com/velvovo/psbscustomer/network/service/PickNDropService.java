/*
 * Retrofit interface that creates and updates pick-and-drop entries with the api-token header.
 * Creation posts a typed request, and updates PUT to the entry's id.
 */
package com.velvovo.psbscustomer.network.service;

import com.velvovo.psbscustomer.network.model.pickndrop.PickNDropRequest;
import com.velvovo.psbscustomer.network.model.pickndrop.PickNDropResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PickNDropService {

    @POST("public/api/passengerpickanddropapi")
    Call<PickNDropResponse> addPickNDrop(
            @Header("api-token") String token,
            @Body PickNDropRequest request
    );

    /**
     * The body is a plain string map, so only the keys the caller puts in are sent, and their
     * names are not checked at compile time.
     */
    @PUT("public/api/passengerpickanddropapi/{id}")
    Call<PickNDropResponse> updatePickNDrop(
            @Header("api-token") String token,
            @Path("id") String id,
            @Body Map<String, String> map
    );
}
