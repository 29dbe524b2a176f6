/*
 * Declares Retrofit endpoints for fetching one vehicle's current location and posting a violation,
 * both authenticated by an "api-token" header. Each method returns an unexecuted Call, so no
 * request is sent until the caller runs execute or enqueue.
 */
package com.velvovo.psbscustomer.network.service

import com.velvovo.psbscustomer.network.model.raisehand.buslocation.BusLocationResponse
import com.velvovo.psbscustomer.network.model.raisehand.violation.ViolationRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface VehicleService {

    /**
     * Only vehicle_id varies; the two 0 segments are fixed.
     */
    @GET("public/api/counterlocationvehicleapi/{vehicle_id}/0/0/vehicle/currentlocation")
    fun getBusLocation(
        @Header("api-token") apiToken: String,
        @Path("vehicle_id") vehicleId: String
    ): Call<BusLocationResponse>

    @POST("public/api/violationsapi")
    fun recordViolation(
        @Header("api-token") apiToken: String,
        @Body request: ViolationRequest
    ): Call<ResponseBody>

}
