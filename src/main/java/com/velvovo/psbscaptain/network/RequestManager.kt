/*
 * Wraps the transit backend's Retrofit service interfaces behind one callback-based API. Each
 * public method builds a proxy for a service interface from the instance's shared Retrofit, passes
 * api_token as the first argument, and enqueues the call with a MyCallback that forwards the
 * outcome to the caller's RESTCallback. getRetrofit configures that Retrofit once, when the
 * instance is created, from the companion's baseServiceUrl as it stands at that moment. Every
 * method returns before its result exists, and results arrive later on the main looper.
 */
package com.velvovo.psbscaptain.network

import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.booking.BookingRequest
import com.velvovo.psbscustomer.network.model.cards.recharge.InitiateRechargeRequest
import com.velvovo.psbscustomer.network.model.pickndrop.PickNDropRequest
import com.velvovo.psbscustomer.network.model.raisehand.lower.LowerHandRequest
import com.velvovo.psbscustomer.network.model.raisehand.raise.RaiseHandRequest
import com.velvovo.psbscustomer.network.model.raisehand.violation.ViolationRequest
import com.velvovo.psbscustomer.network.model.rating.type.RateRideRequest
import com.velvovo.psbscustomer.network.model.survey.submit.SurveySubmitRequest
import com.velvovo.psbscustomer.network.model.user.LoginRequest
import com.velvovo.psbscustomer.network.model.user.complaint.ComplaintRequest
import com.velvovo.psbscustomer.network.model.user.signup.SignUpRequest
import com.velvovo.psbscustomer.network.model.user.verify.VerifyOtpRequest
import com.velvovo.psbscustomer.network.service.CardService
import com.velvovo.psbscustomer.network.service.PickNDropService
import com.velvovo.psbscustomer.network.service.RatingService
import com.velvovo.psbscustomer.network.service.RouteService
import com.velvovo.psbscustomer.network.service.SurveyService
import com.velvovo.psbscustomer.network.service.TutorialsService
import com.velvovo.psbscustomer.network.service.UserService
import com.velvovo.psbscustomer.network.service.VehicleService

import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

class RequestManager {
    companion object {
        /**
         * Read only when a RequestManager is constructed, through the retrofit initializer below,
         * so a new value reaches instances created afterwards and not existing ones.
         * Retrofit.Builder.baseUrl rejects a URL whose path does not end in a slash, so any
         * replacement must keep the trailing slash.
         */
        var baseServiceUrl = "https://transit-service.example/"
    }

    /**
     * Sent as the first argument of every service call in this class; how it is placed in the HTTP
     * request is set by the service interfaces.
     */
    private val api_token = "YOUR_API_TOKEN"
    /**
     * Built once per instance, so every request method here shares the same converters, timeouts,
     * callback executor and OkHttpClient connection pool.
     */
    private var retrofit = getRetrofit(baseServiceUrl)

    fun getStops(routeId: String, restCallback: RESTCallback) {
        // Every request method follows this pattern. Because of the safe call, if the service
        // method returns null, nothing is sent and restCallback is never invoked.
        retrofit.create(RouteService::class.java).getStops(api_token, routeId)
            ?.enqueue(MyCallback(restCallback))
    }


    /**
     * This overload sends the user's and the stop's coordinates as Doubles through RouteService.
     * The String overload further down omits the stop and goes through UserService instead.
     */
    fun getNearbyBuses(
        userLat: Double,
        userLong: Double,
        stopLat: Double,
        stopLong: Double,
        routeId: String,
        restCallback: RESTCallback
    ) {
        retrofit.create(RouteService::class.java)
            .getNearByBuses(api_token, userLat, userLong, stopLat, stopLong, routeId)
            ?.enqueue(MyCallback(restCallback))
    }

    fun getCardBalance(pin: String, cardNumber: String, restCallback: RESTCallback) {
        // The service takes the card number before the pin, the reverse of this method's
        // parameters, so any positional edit here must keep that swap.
        retrofit.create(CardService::class.java).getCardBalance(api_token, cardNumber, pin)
            ?.enqueue(MyCallback(restCallback))
    }

    fun submitFeedback(map: HashMap<String, Any>, restCallback: RESTCallback) {
        retrofit.create(UserService::class.java).submitFeedback(api_token, map)
            ?.enqueue(MyCallback(restCallback))
    }

    fun submitBooking(request: BookingRequest, restCallback: RESTCallback) {
        retrofit.create(UserService::class.java).submitBookingRequest(api_token, request)
            ?.enqueue(MyCallback(restCallback))
    }

    fun getBusSchedule(restCallback: RESTCallback) {
        retrofit.create(RouteService::class.java).getBusSchedule(api_token)
            ?.enqueue(MyCallback(restCallback))
    }

    fun login(request: LoginRequest, restCallback: RESTCallback) {
        retrofit.create(UserService::class.java).login(api_token, request)
            ?.enqueue(MyCallback(restCallback))
    }

    fun signUp(request: SignUpRequest, restCallback: RESTCallback) {
        retrofit.create(UserService::class.java).signUp(api_token, request)
            ?.enqueue(MyCallback(restCallback))
    }

    fun sendOTPSMS(userId: String, restCallback: RESTCallback) {
        // Pairs with verifyOtp, which submits a VerifyOtpRequest. This class keeps no state
        // linking the two calls, so the caller must carry whatever ties them together.
        retrofit.create(UserService::class.java).generateOTP(api_token, userId)
            ?.enqueue(MyCallback(restCallback))
    }

    fun verifyOtp(request: VerifyOtpRequest, restCallback: RESTCallback) {
        retrofit.create(UserService::class.java).verifyOTP(api_token, request)
            ?.enqueue(MyCallback(restCallback))
    }

    fun verifyPhone(phoneNumber: String, restCallback: RESTCallback) {
        retrofit.create(UserService::class.java).verifyPhone(api_token, phoneNumber)
            ?.enqueue(MyCallback(restCallback))
    }

    fun getMyCards(userId: String, restCallback: RESTCallback) {
        retrofit.create(CardService::class.java).getMyCards(api_token, userId)
            ?.enqueue(MyCallback(restCallback))
    }

    fun getTransactions(cardNumber: String, restCallback: RESTCallback) {
        retrofit.create(CardService::class.java).getTransactions(api_token, cardNumber)
            ?.enqueue(MyCallback(restCallback))
    }

    fun getTravelHistory(cardNumber: String, restCallback: RESTCallback) {
        retrofit.create(CardService::class.java).getTravelHistory(api_token, cardNumber)
            ?.enqueue(MyCallback(restCallback))
    }

    fun resetPassword(userId: String, password: String, restCallback: RESTCallback) {
        // The password goes before userId, the reverse of this method's parameter order.
        retrofit.create(UserService::class.java).resetPassword(api_token, password, userId)
            ?.enqueue(MyCallback(restCallback))
    }

    fun linkCard(userId: String, pin: String, cardNumber: String, restCallback: RESTCallback) {
        // This method takes userId, pin, cardNumber but passes them to the service as userId,
        // cardNumber, pin.
        retrofit.create(CardService::class.java).linkCard(api_token, userId, cardNumber, pin)
            ?.enqueue(MyCallback(restCallback))
    }

    fun getMyNotifications(userId: String, restCallback: RESTCallback) {
        retrofit.create(CardService::class.java).getMyNotifications(api_token, userId)
            ?.enqueue(MyCallback(restCallback))
    }

    fun registerComplaint(complaint: ComplaintRequest, restCallback: RESTCallback) {
        // The ComplaintRequest is unpacked into seven separate arguments rather than sent as one
        // object. A new field on ComplaintRequest is therefore not sent until it is added here and
        // to the service signature.
        retrofit.create(UserService::class.java).registerComplaint(
            api_token,
            complaint.typeid, complaint.passengerId, complaint.parentId, complaint.type,
            complaint.subject, complaint.details, complaint.isActive
        )
            ?.enqueue(MyCallback(restCallback))
    }

    fun getThreadInfo(tripId: String, restCallback: RESTCallback) {
        retrofit.create(UserService::class.java).getThreadInfo(api_token, tripId)
            ?.enqueue(MyCallback(restCallback))
    }

    fun getThread(feedbackId: String, restCallback: RESTCallback) {
        retrofit.create(UserService::class.java).getThread(api_token, feedbackId)
            ?.enqueue(MyCallback(restCallback))
    }

    fun getNearbyBuses(userLat: String, userLong: String, routeId: String, restCallback: RESTCallback) {
        // The routeId moves ahead of the coordinates, unlike this method's parameter order, and
        // the coordinates stay Strings.
        retrofit.create(UserService::class.java).getNearbyBusses(api_token, routeId, userLat, userLong)
            ?.enqueue(MyCallback(restCallback))
    }

    fun raiseHand(request: RaiseHandRequest, restCallback: RESTCallback) {
        retrofit.create(UserService::class.java).raiseHand(api_token, request)
            ?.enqueue(MyCallback(restCallback))
    }

    fun lowerHand(request: LowerHandRequest, restCallback: RESTCallback) {
        retrofit.create(UserService::class.java).lowerHand(api_token, request)
            ?.enqueue(MyCallback(restCallback))
    }

    fun getVehicleLocation(vehicleId: String, restCallback: RESTCallback) {
        retrofit.create(VehicleService::class.java).getBusLocation(api_token, vehicleId)
            ?.enqueue(MyCallback(restCallback))
    }

    fun recordViolation(request: ViolationRequest, restCallback: RESTCallback) {
        retrofit.create(VehicleService::class.java).recordViolation(api_token, request)
            ?.enqueue(MyCallback(restCallback))
    }

    fun initiateRecharge(request: InitiateRechargeRequest, restCallback: RESTCallback) {
        retrofit.create(CardService::class.java).initiateRecharge(api_token, request)
            ?.enqueue(MyCallback(restCallback))
    }

    fun getAllFeedbacks(userId: String, restCallback: RESTCallback) {
        retrofit.create(UserService::class.java).getAllFeedbacks(api_token, userId)
            ?.enqueue(MyCallback(restCallback))
    }

    fun getRatingTypes(restCallback: RESTCallback) {
        retrofit.create(RatingService::class.java).getRatingTypes(api_token)
            ?.enqueue(MyCallback(restCallback))
    }

    fun submitRating(list: ArrayList<RateRideRequest>, restCallback: RESTCallback) {
        // The whole list goes in one request, so all the ratings share a single success or failure
        // callback. An empty list is still sent.
        retrofit.create(RatingService::class.java).submitRating(api_token, list)
            ?.enqueue(MyCallback(restCallback))
    }

    fun getSurveyList(restCallback: RESTCallback) {
        retrofit.create(SurveyService::class.java).getSurveyList(api_token)
            ?.enqueue(MyCallback(restCallback))
    }

    fun submitSurvey(list: ArrayList<SurveySubmitRequest>, restCallback: RESTCallback) {
        retrofit.create(SurveyService::class.java).submitSurvey(api_token, list)
            ?.enqueue(MyCallback(restCallback))
    }

    fun getTutorialsList(restCallback: RESTCallback) {
        retrofit.create(TutorialsService::class.java).getList(api_token)
            ?.enqueue(MyCallback(restCallback))
    }

    fun addPickNDrop(request: PickNDropRequest, restCallback: RESTCallback) {
        retrofit.create(PickNDropService::class.java).addPickNDrop(api_token, request)
            ?.enqueue(MyCallback(restCallback))
    }

    fun updatePickNDrop(id: String, body: Map<String, String>, restCallback: RESTCallback) {
        // The id and the string map go out in one call, and the map is passed on unchanged.
        retrofit.create(PickNDropService::class.java).updatePickNDrop(api_token, id, body)
            ?.enqueue(MyCallback(restCallback))
    }

    private fun getRetrofit(baseUrl: String): Retrofit {
        // Both the connect and the read timeout are 60 seconds. A stalled server can hold a
        // request up to a minute in each phase before MyCallback.onFailure receives the timeout
        // exception.
        var client = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()

        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names
        // or single-quoted strings.
        var gson = GsonBuilder()
            .setLenient()
            .create()

        // Retrofit asks the converter factories in the order they are added and uses the first one
        // that handles the type. The scalars factory comes first, so a service returning String or
        // a primitive gets the raw text instead of having Gson parse it.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(SimpleXmlConverterFactory.create())
            .client(client)
            // Retrofit does this itself only where it detects Android, which it doesn't on a JVM host
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }

    /**
     * Adapts Retrofit's callback to RESTCallback. Any HTTP status reaches onResponse; a non-2xx
     * status goes to onFailure with its code.
     */
    class MyCallback<T>(var restCallback: RESTCallback) : Callback<T> {
        /**
         * Runs on the main thread through the callback executor. Retrofit has already converted
         * the body before this point, so conversion errors go to onFailure below and never reach
         * this method.
         */
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (!response.isSuccessful) {
                restCallback.onFailure("Server error ${response.code()}")
                return
            }
            try {
                // A 2xx response without content, such as 204, makes body() return null, and that
                // null is passed to onSuccess unchanged.
                restCallback.onSuccess(response.body())
            } catch (e: Exception) {
                e.printStackTrace()
                restCallback.onFailure("Unable to parse response")
            }
        }

        /**
         * Receives connection failures, timeouts, cancellations and body conversion errors. None
         * of these ever reach onResponse.
         */
        override fun onFailure(call: Call<T>, t: Throwable) {
            // UnknownHostException comes from a failed DNS lookup, which is what an offline device
            // usually produces, so it gets a fixed message. Any other throwable forwards its own
            // message, which may be null.
            if (t is UnknownHostException)
                restCallback.onFailure("Please connect to internet.")
            else
                restCallback.onFailure(t.message)
        }
    }
}
