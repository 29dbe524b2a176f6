/*
 * Lets the user pick a point by panning a map, with the camera centre as the selection. Select
 * passes the centre's latitude and longitude to selectCallback and also returns them as
 * "lat"/"lng" extras with RESULT_OK. Dismiss runs dismissCallback and finishes. Once the map is
 * ready, the camera animates to a fixed starting point. If a location permission is granted, the
 * map shows the device location and recentres on it. The MapView's lifecycle calls are forwarded
 * from the activity's own.
 */
package com.velvovo.psbscustomer.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.ActivitySelectLocationPinBinding

class SelectLocationPinActivity : BaseActivity() {

    lateinit var binding: ActivitySelectLocationPinBinding
    var mapView: MapView? = null
    var mMap: GoogleMap? = null

    /**
     * Both callbacks default to no-ops, so the buttons work even when no caller assigns them.
     */
    var dismissCallback: ()-> Unit = {}
    var selectCallback: (Double, Double)-> Unit = {_,_->}

    var selectedRouteId = -1
    /**
     * Ensures the first location fix always recentres the camera, whatever its distance.
     */
    var firstTime = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_location_pin)

        binding.select.setOnClickListener {
            // When the map is not ready yet, both coordinates fall back to 0.0.
            selectCallback(mMap?.cameraPosition?.target?.latitude ?: 0.0, mMap?.cameraPosition?.target?.longitude ?: 0.0)
            val result = Intent()
            result.putExtra("lat", mMap?.cameraPosition?.target?.latitude ?: 0.0)
            result.putExtra("lng", mMap?.cameraPosition?.target?.longitude ?: 0.0)
            setResult(Activity.RESULT_OK, result)
            finish()
        }

        binding.dismiss.setOnClickListener {
            dismissCallback()
            finish()
        }

        mapView = binding.mapView
        mapView?.onCreate(savedInstanceState)
        mapView?.onResume()
        try {
            MapsInitializer.initialize(applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mapView?.getMapAsync {
            mMap = it

            checkAndRequestPermissions()
            // Starting view at zoom 13, shown before any location fix arrives.
            mMap?.animateCamera(
                CameraUpdateFactory
                    .newCameraPosition(
                        CameraPosition.fromLatLngZoom(
                            LatLng(24.8934, 67.0281),
                            13f
                        )
                    ))

            // Unless fine or coarse location is granted, setup stops here and the map stays at the
            // starting view without the my-location layer.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return@getMapAsync
            }
            mMap?.isMyLocationEnabled = true
            mMap?.setOnMyLocationChangeListener { location ->
                val distance = mMap?.myLocation?.distanceTo(location) ?: 0f
                // A fix 150 m from the last known point recentres the view; one 40 m away leaves
                // the user's panning undisturbed.
                if (distance > 100 || firstTime) {
                    firstTime = false
                    val cameraPosition = CameraPosition.Builder()
                        .target(LatLng(location.latitude, location.longitude))
                        .zoom(18f)
                        .build()
                    // Jumps without animation to street-level zoom 18.
                    mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
            }
        }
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

}
