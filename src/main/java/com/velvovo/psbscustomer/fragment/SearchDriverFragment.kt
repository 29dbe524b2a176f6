/*
 * Shows a radar-style waiting screen while it polls the server for a bus on the chosen route. The
 * host first sets location, selectedRouteId, dismissCallback and moveCallback, then calls
 * updateMap. That call runs searchBus, which picks the nearest stop within 300 metres from
 * AppInstance.allStops and sends a raise-hand request. The first vehicle returned goes to
 * moveCallback with code 4; otherwise the search is posted again on retryHandler every ten seconds
 * until a vehicle appears or the view is destroyed. The radar is a rotating background image plus
 * five fixed blinking dots handed to the radar view.
 */
package com.velvovo.psbscustomer.fragment

import android.content.Context
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.maps.model.LatLng
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.AppInstance
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.activity.BaseActivity
import com.velvovo.psbscustomer.databinding.FragmentSearchDriverBinding
import com.velvovo.psbscustomer.distanceTo
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.raisehand.raise.RaiseHandRequest
import com.velvovo.psbscustomer.network.model.raisehand.raise.RaiseHandResponse
import com.velvovo.psbscustomer.network.model.stops.FairingUpRoute
import com.tristate.radarview.LatLongCs
import com.tristate.radarview.ObjectModel

class SearchDriverFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSearchDriverBinding

    /**
     * Runs when the cancel button is tapped and when the user is too far from every stop; the
     * default does nothing.
     */
    var dismissCallback: () -> Unit = {}
    /**
     * Receives 4 and a Pair of the found vehicle and the location the search was made from.
     */
    var moveCallback: (Int, Any?) -> Unit = { _, _ -> }

    /******************* RADAR VIEW ********************/
    private val mLatCenter =
        LatLongCs(23.0663701, 72.5295074)
    /**
     * Markers given to the radar view; loadTempData rebuilds it from scratch.
     */
    var mDataSet = ArrayList<ObjectModel>()
    /******************* RADAR VIEW ********************/

    var location: LatLng = LatLng(0.0, 0.0)
    /**
     * Compared with fairingUpRouteId in findNearest; any other value, including the default -1,
     * selects the fairing-down stops.
     */
    var selectedRouteId = -1

    /**
     * Retries are posted here so onDestroyView can drop all pending ones in a single call.
     */
    private val retryHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_driver, container, false)

        binding.cancelSearch.setOnClickListener { dismissCallback() }

        animateRadar()

        loadTempData()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears queued searchBus retries so none fire once the view is gone; the network
        // callbacks also return early when the fragment is no longer added.
        retryHandler.removeCallbacksAndMessages(null)
    }

    private fun searchBus() {
        // With no stop within 300 m, no request is sent; the alert's button calls dismissCallback
        // to close the search.
        val currentStop = findNearest() ?: run {
            (activity as? BaseActivity)?.showAlert(
                "Too Far!",
                "You are too far from the bus route. Please reach the nearest stop and try again."
            ) { dialogInterface, _ ->
                dismissCallback()
            }
            return
        }

        // Search for bus on this route
        RequestManager().raiseHand(
            RaiseHandRequest().apply {
                // Every field is sent as a string, so an unset route goes out as "-1".
                routeId = "$selectedRouteId"
                stopId = "${currentStop.id}"
                // Null when the host activity is not a BaseActivity.
                userId = (activity as? BaseActivity)?.prefUtil?.id
                latitude = "${location.latitude}"
                longitude = "${location.longitude}"
                isActive = "1"
            },
            object : RESTCallback {
                override fun onSuccess(response: Any?) {
                    // Cancelled or left while the request was out
                    if (!isAdded) return
                    (response as? RaiseHandResponse)?.apply {
                        // Only the first vehicle is used; an empty list takes the same retry path
                        // as an unreadable response.
                        data.vehicle.firstOrNull()?.apply {
                            // Stores the gap from the search location to the vehicle before it is
                            // handed on.
                            distance = this@SearchDriverFragment.location.distanceTo(latitude, longitude)
                            moveCallback(
                                4,
                                Pair(this, this@SearchDriverFragment.location)
                            )
                        } ?: run {
                            // Show error message
                            Toast.makeText(requireContext(), "Still searching...", Toast.LENGTH_SHORT)
                                .show()

                            // Check again after few seconds
                            retryHandler.postDelayed({
                                // Each retry repeats the whole search, findNearest included, so a
                                // user who has moved away now gets the Too Far alert instead.
                                searchBus()
                            }, 10000)
                        }
                    } ?: run {
                        // Show error message
                        Toast.makeText(requireContext(), "Still searching...", Toast.LENGTH_SHORT)
                            .show()

                        // Check again after few seconds
                        retryHandler.postDelayed({
                            searchBus()
                        }, 10000)
                    }
                }

                override fun onFailure(errorMessage: String?) {
                    // Same guard as onSuccess, since requireContext would throw once the fragment
                    // is detached.
                    if (!isAdded) return
                    // Show error message
                    Toast.makeText(requireContext(), "Still searching...", Toast.LENGTH_SHORT)
                        .show()

                    // Check again after few seconds
                    retryHandler.postDelayed({
                        searchBus()
                    }, 10000)
                }

            }
        )
    }

    private fun findNearest(): FairingUpRoute? {
        var currentStop: FairingUpRoute? = null
        // The starting value only has to exceed any real gap; the 300 m test below is what limits
        // the result. With stops at 120 m and 250 m, mindis drops to 120 and that stop wins.
        var mindis = 9999000.0
        val currentLocation = Location("").apply {
            latitude = location.latitude
            longitude = location.longitude
        }
        // If allStops or its up-route id is missing, the comparison is made against 0.
        val stops = if (selectedRouteId == (AppInstance.allStops?.data?.completeRoutes?.fairingUpRouteId
                ?: 0)
        )
            AppInstance.allStops?.data?.fairingUpRoute
        else
            AppInstance.allStops?.data?.fairingDownRoute

        stops?.forEach { stop ->
            val stopLocation = Location("").apply {
                latitude = stop.latitude.toDouble()
                longitude = stop.longitude.toDouble()
            }
            // Straight-line distance in metres, returned as a Float.
            val distance = currentLocation.distanceTo(
                stopLocation
            ).toDouble()

            Log.e(
                "DUMMY",
                "Distance = $distance, stop location = $stopLocation, current location = $currentLocation"
            )

            // Only stops within 300 metres count
            if (distance < mindis && distance < 300.0) {
                // Strict less-than means a tie keeps the stop seen earlier.
                currentStop = stop
                mindis = distance
            }
        }
        // Null when the stop list is missing or empty, or when no stop lies within 300 m.
        return currentStop
    }

    /******************* RADAR VIEW ********************/
    fun updateMap() {
        // Starts the search loop; location and selectedRouteId must already hold the current
        // values.
        searchBus()
    }

    private fun animateRadar() {
        // fillAfter keeps the rotated state when the animation ends instead of snapping back.
        val rotateAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
        rotateAnimation.fillAfter = true
        binding.mImgRadarBack.startAnimation(rotateAnimation)
    }

    //Load Temp Data
    private fun loadTempData() {
        // Cleared first so repeated calls do not stack duplicate markers.
        mDataSet.clear()
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent and given to the radar view as its centre view.
        val view = inflater.inflate(R.layout.layout_center, null)

        val radarCenter =
            LatLongCs(23.070301, 72.517406)

        val mTV1 = TextView(requireContext())
        mTV1.text = "•"
        val mTV2 = TextView(requireContext())
        mTV2.text = "•"
        val mTV3 = TextView(requireContext())
        mTV3.text = "•"
        val mTV4 = TextView(requireContext())
        mTV4.text = "•"
        val mTV5 = TextView(requireContext())
        mTV5.text = "•"

        mTV1.setTextColor(Color.WHITE)
        mTV2.setTextColor(Color.WHITE)
        mTV3.setTextColor(Color.WHITE)
        mTV4.setTextColor(Color.WHITE)
        mTV5.setTextColor(Color.WHITE)

        // Each dot fades in over 500 ms and repeats 1000 times, which produces the blinking
        // effect.
        YoYo.with(Techniques.FadeInUp)
            .duration(500)
            .repeat(1000)
            .playOn(mTV1)

        YoYo.with(Techniques.FadeInUp)
            .duration(500)
            .repeat(1000)
            .playOn(mTV2)

        YoYo.with(Techniques.FadeInUp)
            .duration(500)
            .repeat(1000)
            .playOn(mTV3)

        YoYo.with(Techniques.FadeInUp)
            .duration(500)
            .repeat(1000)
            .playOn(mTV4)

        YoYo.with(Techniques.FadeInUp)
            .duration(500)
            .repeat(1000)
            .playOn(mTV5)

        mDataSet.add(ObjectModel(23.07039, 72.519176, 200.0, mTV1))
        mDataSet.add(ObjectModel(23.071559, 72.516494, 150.0, mTV2))
        mDataSet.add(ObjectModel(23.069906, 72.515504, 150.0, mTV3))
        mDataSet.add(ObjectModel(23.069608, 72.516477, 150.0, mTV4))
        mDataSet.add(ObjectModel(23.069213, 72.517739, 100.0, mTV5))

        binding.radar.setupData(
            250.0,
            mDataSet,
            radarCenter,
            view
        )

        // The marker callback is set but does nothing with the reported object.
        binding.radar.setUpCallBack { objectId, data -> }
    }

    /******************* RADAR VIEW ********************/

    companion object {
        @JvmStatic
        fun newInstance() =
            SearchDriverFragment().apply {
                // The bundle is left empty, and onCreate reads nothing from it.
                arguments = Bundle().apply {

                }
            }
    }
}
