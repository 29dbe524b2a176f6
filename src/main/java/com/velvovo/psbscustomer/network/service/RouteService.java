/*
 * Retrofit interface for the schedule, a route's stops and buses near a position, all sent with
 * the api-token header.
 */
package com.velvovo.psbscustomer.network.service;

import com.velvovo.psbscustomer.network.model.buses.NearbyBussesResponse;
import com.velvovo.psbscustomer.network.model.schedule.BusScheduleResponse;
import com.velvovo.psbscustomer.network.model.stops.RouteStopModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface RouteService {
    @GET("public/api/routedetailapi")
    Call<BusScheduleResponse> getBusSchedule(@Header("api-token") String token
    );

    @GET("public/api/completeroutesapi/{route_id}")
    Call<RouteStopModel> getStops(@Header("api-token") String token,
                                  @Path("route_id") String routeId
    );

    /**
     * Each double is turned into path text by its toString value, e.g. 31.5204 becomes "31.5204".
     * The segment order is current position, stop position, then route id, and swapping any pair
     * changes the query without a compile error.
     */
    @GET("public/api/counterlocationvehicleapi/{current_latitude}/{current_longitude}/{stop_latitude}/{stop_longitude}/{route_id}/getneareststop")
    Call<NearbyBussesResponse> getNearByBuses(
            @Header("api-token") String token,
            @Path("current_latitude") double currentLat,
            @Path("current_longitude") double currentLong,
            @Path("stop_latitude") double stopLat,
            @Path("stop_longitude") double stopLong,
            @Path("route_id") String routeId
    );

}
