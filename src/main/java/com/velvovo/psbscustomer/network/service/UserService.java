/*
 * Retrofit interface for passenger account, raise-hand, complaint and booking endpoints. Every
 * method takes the api-token header and returns an unexecuted Call. Bodies use two encodings:
 * methods marked FormUrlEncoded send named fields, and the others hand a model or map to the
 * configured converter. Methods returning ResponseBody leave parsing and closing to the caller.
 */
package com.velvovo.psbscustomer.network.service;

import com.velvovo.psbscustomer.network.model.GenericResponse;
import com.velvovo.psbscustomer.network.model.booking.BookingRequest;
import com.velvovo.psbscustomer.network.model.feedback.list.Response;
import com.velvovo.psbscustomer.network.model.raisehand.lower.LowerHandRequest;
import com.velvovo.psbscustomer.network.model.raisehand.lower.LowerHandResponse;
import com.velvovo.psbscustomer.network.model.raisehand.nearestbuses.RaiseHandBussesResponse;
import com.velvovo.psbscustomer.network.model.raisehand.raise.RaiseHandRequest;
import com.velvovo.psbscustomer.network.model.raisehand.raise.RaiseHandResponse;
import com.velvovo.psbscustomer.network.model.user.LoginRequest;
import com.velvovo.psbscustomer.network.model.user.LoginResponse;
import com.velvovo.psbscustomer.network.model.user.complaint.ComplaintResponse;
import com.velvovo.psbscustomer.network.model.user.complaint.thread.ThreadResponse;
import com.velvovo.psbscustomer.network.model.user.resetpassword.ForgetPassword;
import com.velvovo.psbscustomer.network.model.user.signup.SignUpRequest;
import com.velvovo.psbscustomer.network.model.user.signup.SignUpResponse;
import com.velvovo.psbscustomer.network.model.user.verify.VerifyOtpRequest;
import com.velvovo.psbscustomer.network.model.user.verifyphone.PhoneVerificationForgetModel;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserService {

    @POST("public/api/passengersapi/login")
    Call<LoginResponse> login(@Header("api-token") String token,
                              @Body LoginRequest request);

    @POST("public/api/passengersapi")
    Call<SignUpResponse> signUp(@Header("api-token") String token,
                                @Body SignUpRequest request);

    @POST("public/api/passengersapi/verifyotp")
    Call<GenericResponse> verifyOTP(@Header("api-token") String token,
                                    @Body VerifyOtpRequest verifyRequest);

    /**
     * OTP generation is a GET keyed by the user id in the path, with no body.
     */
    @GET("public/api/passengersapi/{user_id}/genrateotp")
    Call<GenericResponse> generateOTP(@Header("api-token") String token,
                                      @Path("user_id") String userId);

    @FormUrlEncoded
    @POST("public/api/passengersapi/forgotten")
    Call<PhoneVerificationForgetModel> verifyPhone(
            @Header("api-token") String token,
            @Field("phone") String phone);

    /**
     * Mixes a form field for the new password with the user id as a path segment, so the password
     * travels in the body, not the URL.
     */
    @FormUrlEncoded
    @POST("public/api/passengersapi/{user_id}/forgottenpassword")
    Call<ForgetPassword> resetPassword(@Header("api-token") String token,
                                       @Field("password") String password,
                                       @Path("user_id") String userId);

    /**
     * Coordinates arrive as Strings and go into the path unchanged apart from URL encoding. The
     * route id comes first here, unlike RouteService.getNearByBuses, where it is last.
     */
    @GET("public/api/counterlocationvehicleapi/{route_id}/{latitude}/{longitude}/nearestvehicles")
    Call<RaiseHandBussesResponse> getNearbyBusses(@Header("api-token") String token,
                                                  @Path("route_id") String routeId,
                                                  @Path("latitude") String latitude,
                                                  @Path("longitude") String longitude);

    /**
     * raiseHand and lowerHand post typed request bodies to separate endpoints, and each returns
     * its own response model.
     */
    @POST("public/api/raisehandapi")
    Call<RaiseHandResponse> raiseHand(@Header("api-token") String token,
                                      @Body RaiseHandRequest request);

    @GET("public/api/complaintapi/{user_id}/feedback")
    Call<Response> getAllFeedbacks(
            @Header("api-token") String token,
            @Path("user_id") String userId);

    /**
     * getThread and getThreadInfo share ThreadResponse. This one looks up by id under
     * complaintapi; the next uses a type id followed by the complainttype segment.
     */
    @GET("public/api/complaintapi/{id}")
    Call<ThreadResponse> getThread(@Header("api-token") String token,
                                   @Path("id") String id);

    @GET("public/api/complaintapi/{type_id}/complainttype")
    Call<ThreadResponse> getThreadInfo(@Header("api-token") String token,
                                       @Path("type_id") String type_id);

    /**
     * All seven values, including is_active and parent_id, are form fields. Retrofit omits a null
     * argument from the body rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("public/api/complaintapi")
    Call<ComplaintResponse> registerComplaint(
            @Header("api-token") String token,
            @Field("typeid") String typeid,
            @Field("passenger_id") String passengerId,
            @Field("parent_id") String parentId,
            @Field("type") String type,
            @Field("subject") String subject,
            @Field("details") String details,
            @Field("is_active") String isActive
    );

    @POST("public/api/lowerhandapi")
    Call<LowerHandResponse> lowerHand(
            @Header("api-token") String token,
            @Body LowerHandRequest request
    );

    /**
     * Declares the JSON Content-Type header explicitly. The converter still writes the
     * BookingRequest body, and the raw ResponseBody is returned unparsed.
     */
    @POST("public/api/bookingapi")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> submitBookingRequest(
            @Header("api-token") String token,
            @Body BookingRequest request
    );

    /**
     * Posts to the same complaintapi URL as registerComplaint, but as a converter-serialized map
     * body instead of form fields, so the map keys become the field names the server reads.
     */
    @POST("public/api/complaintapi")
    Call<ResponseBody> submitFeedback(@Header("api-token") String token,
                                      @Body Map<String, Object> feedbackInfo);
}
