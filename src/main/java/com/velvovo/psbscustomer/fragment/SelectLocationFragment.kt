/*
 * Shows a map in a dialog where the user pans the camera to choose a point. Tapping select hands
 * the camera's centre out twice: first to moveCallback as step 3, with a Pair of selectedRouteId
 * and a LatLng, then to selectCallback as raw latitude and longitude. The host assigns the
 * callbacks and selectedRouteId. onCreateView creates and resumes the MapView, and the later
 * lifecycle overrides forward their events to it. mMap stays null until getMapAsync delivers the
 * map.
 */
package com.velvovo.psbscustomer.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.FragmentSelectLocationBinding

/**
 * A simple [Fragment] subclass.
 * Use the [SelectLocationFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SelectLocationFragment : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it before that throws because it is lateinit.
     */
    lateinit var binding: FragmentSelectLocationBinding

    /**
     * The three callbacks default to no-ops, so taps made before the host assigns them do nothing.
     */
    var dismissCallback: () -> Unit = {}
    var moveCallback: (qNo: Int, args: Any) -> Unit = { _, _ -> }
    var selectCallback: (lat: Double, long: Double) -> Unit = { _, _ -> }

    /**
     * Passed unchanged as the first element of the Pair given to moveCallback; it stays -1 unless
     * the host sets it.
     */
    var selectedRouteId: Int = -1
    var mMap: GoogleMap? = null
    var mapView: MapView? = null
    /**
     * Makes the first location fix always recentre the camera; after that, only jumps of more than
     * 100 metres do.
     */
    var firstTime: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_location,
            container,
            false
        )

        // If the map has not loaded yet, the null-safe reads give both callbacks 0.0, 0.0.
        binding.select.setOnClickListener {
            moveCallback(
                3, Pair(
                    selectedRouteId,
                    LatLng(
                        mMap?.cameraPosition?.target?.latitude ?: 0.0,
                        mMap?.cameraPosition?.target?.longitude ?: 0.0
                    )
                )
            )
            selectCallback(
                mMap?.cameraPosition?.target?.latitude ?: 0.0,
                mMap?.cameraPosition?.target?.longitude ?: 0.0
            )
        }

        binding.dismiss.setOnClickListener {
            dismissCallback()
        }

        mapView = binding.mapView
        // MapView needs its host's lifecycle calls forwarded. onCreate receives the saved state
        // here and onResume is called at once; the overrides below pass on the later events.
        mapView?.onCreate(savedInstanceState)
        mapView?.onResume()
        try {
            // A failure here is only printed, so map setup carries on.
            MapsInitializer.initialize(activity?.applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Runs later, once the map is ready. The lambda parameter shadows the field, so the field
        // is written and read as this.mMap.
        mapView?.getMapAsync { mMap ->
            this.mMap = mMap
            // Keeps the camera target, and so the point handed to the callbacks, inside the
            // rectangle between these south-west and north-east corners.
            val hydBounds = LatLngBounds(LatLng(24.4273517, 66.2862312), LatLng(25.676796, 67.5554108))
            this.mMap?.setLatLngBoundsForCameraTarget(hydBounds)

            // The my-location layer and auto-centring are turned on only when both coarse and fine
            // location are granted; otherwise the camera is left where it is and the user pans by
            // hand.
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                this.mMap?.isMyLocationEnabled = true
                // distanceTo returns metres. If myLocation is null, the elvis gives 0f and only
                // firstTime can trigger a move. For example, a fix 150 m away recentres the
                // camera, while one 40 m away leaves the user's panning alone.
                this.mMap?.setOnMyLocationChangeListener { location ->
                    if ((this.mMap?.myLocation?.distanceTo(location)
                            ?: 0f) > 100 || firstTime
                    ) {
                        firstTime = false
                        // Jumps without animation to the fix at zoom 18.
                        this.mMap?.moveCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition.Builder()
                                    .target(LatLng(location.latitude, location.longitude))
                                    .zoom(18f).build()
                            )
                        )
                    }
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment SelectLocationFragment.
         */
        @JvmStatic
        fun newInstance() =
                SelectLocationFragment().apply {
                    arguments = Bundle().apply {

                    }
                }
    }
}
