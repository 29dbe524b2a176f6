/*
 * Shows a bus route on a Google map, lets the user pick the stop nearest to them and see buses
 * approaching it, and runs the raise-hand flow that flags one bus and then tracks it. onCreate
 * wires every button, then getStops loads the route into allStops and picks a direction in
 * routeId; addNearbyStopMarkers redraws the whole map from allStops, routeId, selectedStop and
 * currLocation, and when a stop is selected it calls getNearestBuses, whose reply addBusesMarkers
 * draws. While the activity is resumed, fused location updates keep currLocation current every 10
 * seconds. Raising a hand goes through getMyCards and goToRaiseHand, which polls
 * getVehicleLocation on raiseHandTimer until lowerHand cancels it. Every map call goes through
 * mMap, which stays null until onMapReady runs, so drawing done earlier has no effect.
 */
package com.velvovo.psbscustomer.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.onesignal.OneSignal
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.AppInstance
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.adapter.RouteHeadingsAdapter
import com.velvovo.psbscustomer.databinding.ActivityMapBinding
import com.velvovo.psbscustomer.fragment.PickNDropInfoFragment
import com.velvovo.psbscustomer.fragment.RaiseHandMainFragment
import com.velvovo.psbscustomer.fragment.SurveyFragment
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.buses.NearbyBussesResponse
import com.velvovo.psbscustomer.network.model.cards.mycards.MyCardsResponse
import com.velvovo.psbscustomer.network.model.raisehand.buslocation.BusLocationResponse
import com.velvovo.psbscustomer.network.model.raisehand.lower.LowerHandRequest
import com.velvovo.psbscustomer.network.model.raisehand.lower.LowerHandResponse
import com.velvovo.psbscustomer.network.model.raisehand.violation.ViolationRequest
import com.velvovo.psbscustomer.network.model.raisehand.violation.enums.ViolationSeverity
import com.velvovo.psbscustomer.network.model.raisehand.violation.enums.ViolationType
import com.velvovo.psbscustomer.network.model.stops.FairingUpRoute
import com.velvovo.psbscustomer.network.model.stops.PassengerUpRoute
import com.velvovo.psbscustomer.network.model.stops.RouteStopModel

import java.util.Timer
import java.util.TimerTask

/**
 * Acts as its own map-ready callback and info-window adapter: onMapReady receives the map from the
 * fragment registered in onCreate, and getInfoWindow and getInfoContents supply the bubble shown
 * for tapped bus markers.
 */
class MapActivity : BaseActivity(), OnMapReadyCallback, GoogleMap.InfoWindowAdapter {
    /**
     * Null until onMapReady. Every drawing call goes through ?. on it, so markers added before the
     * map is ready are never created and the stored marker references stay null.
     */
    var mMap: GoogleMap? = null

    /**
     * Last route payload from getStops. Its completeRoutes part holds the up and down route ids
     * and the user and bus radii in kilometres, which the drawing code multiplies by 1000 to get
     * metres.
     */
    var allStops: RouteStopModel? = null
    lateinit var binding: ActivityMapBinding
    var mapView: View? = null

    /**
     * The stop the user is focused on; null means the whole route is shown with no bus circle and
     * no bus search. Set by findNearest or a tap on a nearby stop marker, and cleared by the close
     * button or a tap on another non-bus marker.
     */
    var selectedStop: PassengerUpRoute? = null
    var selectedStopMarker: Marker? = null
    var startMarker: Marker? = null
    var endMarker: Marker? = null
    var currentPolyline: Polyline? = null
    /**
     * One arrow marker per pair of consecutive route points, filled by addArrowHead and emptied by
     * clearMap before each redraw.
     */
    var arrowHeadMarkers: ArrayList<Marker?>? = null
    var allStopMarkers: ArrayList<Marker?>? = null
    var nearbyStopMarkers: ArrayList<Marker?>? = null
    /**
     * Bus markers currently on the map: either all buses near the selected stop or, while a hand
     * is raised, only the tracked bus. getInfoContents and the marker click listener test
     * membership in this list to tell buses from other markers.
     */
    var busMarkers: ArrayList<Marker?>? = null
    /**
     * Id of the direction being drawn, compared with fairingUpRouteId and fairingDownRouteId to
     * choose the up or down stop lists; -1 matches neither id, so it means no direction has been
     * chosen yet.
     */
    var routeId = -1
    var currentUserCircle: Circle? = null
    var currentBusCircle: Circle? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    /**
     * Latest fix from locationCallback, null until the first one arrives. While it is null, code
     * that needs a position falls back to 0.0 coordinates or to a 9999 metre distance.
     */
    private var currLocation: Location? = null
    var currentState = MapActivityState.Initial

    /**
     * Replaced by a new Timer each time a hand is raised, because lowerHand and onDestroy cancel
     * it and a cancelled Timer cannot take new tasks.
     */
    private var raiseHandTimer = Timer()
    /**
     * Drives the periodic wave animation that raiseHand starts once from onCreate; cancelled in
     * onDestroy.
     */
    private val waveTimer = Timer()
    /**
     * Vehicle id of the bus the hand is raised for, or -1 when no hand is raised.
     * getVehicleLocation keeps new bus markers only while it is not -1.
     */
    private var raiseHandVehicleId = -1
    /**
     * Marks where the hand was raised from; lowerHand removes it.
     */
    var meMarker: Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map)

        shouldDisplayToastOnBackPress = true

        // Created before any listener or map callback can run, because the drawing and clearing
        // code appends to and iterates these lists.
        allStopMarkers = ArrayList()
        nearbyStopMarkers = ArrayList()
        busMarkers = ArrayList()
        arrowHeadMarkers = ArrayList()

        // Three fixed headings for the route bar; the adapter callback below maps their positions
        // to route ids.
        routes.add("PSBS 1")
        routes.add("PSBS 2")
        routes.add("PSBS 3")

        // Both buttons stay hidden until getStops returns a usable route, which shows them again.
        binding.raiseHand.visibility = View.INVISIBLE
        binding.closeNearbyView.visibility = View.INVISIBLE

        // The map arrives later through onMapReady, and mMap is null until then. If the fragment
        // is not found, neither the map nor mapView is set.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.mapView) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        mapView = mapFragment?.view

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Receives fixes from the fused provider on the main looper, as registered in
        // startLocationUpdates.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                locationResult ?: return
                val location = locationResult.locations.first()
                // Only the very first fix moves the camera, to that position at zoom 13; later
                // fixes only update currLocation and leave the camera where it is.
                if (currLocation == null) {
                    val update = CameraUpdateFactory.newCameraPosition(
                        CameraPosition.fromLatLngZoom(
                            LatLng(
                                location?.latitude ?: 0.0,
                                location?.longitude ?: 0.0
                            ), 13F
                        )
                    )
                    mMap?.animateCamera(update)
                }
                currLocation = location
            }

            // Called when location availability changes. With location services off, the
            // enable-location banner is shown and the camera is fitted to the route's start and
            // end; once they are on, updates are started again only if no fix has been received
            // yet.
            override fun onLocationAvailability(availability: LocationAvailability?) {
                super.onLocationAvailability(availability)
                if (!isGPSEnabled(this@MapActivity)) {
                    binding.enableLocationView.visibility = View.VISIBLE
                    showAll()
                } else {
                    binding.enableLocationView.visibility = View.GONE
                    if (currLocation == null)
                        startLocationUpdates()
                }
            }
        }

        binding.routes.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The lambda receives the tapped position counted from 0, so the second heading stores
        // route id "2" in preferences, which getStops reads back as prefUtil.selectedRouteId
        // before reloading.
        val adapter = RouteHeadingsAdapter(this, routes) {
            val routeId = (it + 1).toString()
            prefUtil.addSelectedRouteId(routeId)
            progressDialog.show()
            getStops()
        }
        binding.routes.adapter = adapter

        binding.toggleRoute.setOnClickListener {
            // Flips the drawn direction: from the up id to the down id, otherwise to the up id.
            // findNearest, the marker click listener and addNearbyStopMarkers use the same
            // comparison, so they all switch together.
            if (routeId == (allStops?.data?.completeRoutes?.fairingUpRouteId ?: 0)) {
                routeId =
                    allStops?.data?.completeRoutes?.fairingDownRouteId ?: 0
            } else {
                routeId = allStops?.data?.completeRoutes?.fairingUpRouteId ?: 0
            }
            // Redraws the route, arrows and circles for the new direction and refits the camera.
            addNearbyStopMarkers()
            YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.toggleRoute)
            YoYo.with(Techniques.FadeIn).duration(600).playOn(binding.origin)
            YoYo.with(Techniques.FadeIn).duration(600).playOn(binding.destination)
        }
        // Reloads the stored route without clearing selectedStop, so a selected stop is circled
        // again and its buses are fetched again.
        binding.refresh.setOnClickListener {
            progressDialog.show()
            getStops()
            YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.refresh)
        }

        binding.closeNearbyView.setOnClickListener {

            // Nearby mode needs a location fix, so without the coarse permission a request is made
            // and the tap does nothing more; onRequestPermissionsResult then selects the nearest
            // stop by itself.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    PERM_CODE
                )
                return@setOnClickListener
            }

            // First tap: chooses the closest stop within userRadius of currLocation in the current
            // direction, enters nearby mode, hides the menu and route controls and swaps the
            // button to a close icon. addNearbyStopMarkers then circles the stop, zooms to it and
            // fetches buses.
            if (selectedStop == null) {
                selectedStop = findNearest()
                if (selectedStop == null) {

                    // findNearest returns null when no stop is strictly within userRadius
                    // kilometres, and also when no fix exists yet unless the radius is above 9.999
                    // km. The radius is quoted only when completeRoutes is present.
                    showAlert(
                        "Too Far!",
                        if (allStops?.data?.completeRoutes != null)
                            "You are too far from the bus route, please reach nearest stop (within ${allStops?.data?.completeRoutes!!.userRadius} km) and try again."
                        else
                            "You are too far from the bus route, please reach nearest stop and try again."
                    )
                } else {
                    YoYo.with(Techniques.SlideOutLeft).onEnd {
                        binding.optionsLayout.visibility = View.INVISIBLE
                    }.duration(300).playOn(binding.optionsLayout)
                    YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.closeNearbyView)
                    binding.toggleRoute.visibility = View.INVISIBLE
                    binding.refresh.visibility = View.INVISIBLE
                    binding.closeNearbyView.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_close_24))
                    addNearbyStopMarkers()
                }
            } else {
                // Second tap leaves nearby mode: the selection is cleared, so the redraw shows the
                // whole route and takes the bus markers off the map.
                YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.closeNearbyView)
                binding.toggleRoute.visibility = View.VISIBLE
                binding.refresh.visibility = View.VISIBLE
                selectedStop = null
                addNearbyStopMarkers()
                binding.closeNearbyView.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_directions_bus_24))
            }
        }

        // The login-gated actions all follow this pattern: a logged-out user gets an alert and
        // nothing else happens.
        binding.myNotifications.setOnClickListener {
            if (!prefUtil.isLoggedIn) {
                showAlert("", "Login to avail this option.")
                return@setOnClickListener
            }
            closeMenu()
            startActivity(Intent(this, NotificationsActivity::class.java))
        }
        binding.myCards.setOnClickListener {
            if (!prefUtil.isLoggedIn) {
                showAlert("", "Login to avail this option.")
                return@setOnClickListener
            }
            closeMenu()
            startActivity(Intent(this, MyCardsActivity::class.java))
        }
        binding.feedback.setOnClickListener {
            closeMenu()
            startActivity(Intent(this, AllFeedbacksActivity::class.java))
        }
        binding.booking.setOnClickListener {
            if (!prefUtil.isLoggedIn) {
                showAlert("", "Login to avail this option.")
                return@setOnClickListener
            }
            closeMenu()
            startActivity(Intent(this, BookingActivity::class.java))
        }
        binding.schedule.setOnClickListener {
            closeMenu()
            startActivity(Intent(this, BusScheduleActivity::class.java))
        }
        binding.enableLocationBtn.setOnClickListener {
            startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        binding.logout.setOnClickListener {
            closeMenu()
            // The label set later in this setup decides the mode: "Log Out" means logged in, and
            // any other text sends the user to LoginActivity.
            if (binding.logoutText.text == "Log Out") {
                showAlert(
                    "Logout",
                    "Are you sure you want to logout?",
                    { _, _ ->
                        prefUtil.addIsLoggedIn(false)
                        // Logging out marks the user logged out, blanks the stored id, phone,
                        // email and name, and also blanks the OneSignal userId tag before handing
                        // over to the splash screen.
                        prefUtil.addId("")
                        prefUtil.addPhone("")
                        prefUtil.addEmail("")
                        prefUtil.addName("")

                        val intent = Intent(this, SplashActivity::class.java)
                        startActivity(intent)
                        finish()
                        OneSignal.sendTag("userId", "")
                    },
                    { _, _ ->

                    }
                )
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }

        // Sets the menu label that the logout listener compares against, so the text here has to
        // match the string tested there.
        if (!prefUtil.isLoggedIn) {
            binding.logoutText.text = "Login In"
            binding.logoutIcon.imageTintList = resources.getColorStateList(R.color.colorLightGrey)
        } else {
            binding.logoutText.text = "Log Out"
            binding.logoutIcon.imageTintList = resources.getColorStateList(R.color.colorRed)
        }

        // Toggles the menu. The same button shows a back arrow while the menu is open, and
        // closeMenu restores the menu icon.
        binding.hamburger.setOnClickListener {
            if (binding.optionsLayout.visibility == View.VISIBLE) {
                closeMenu()
            } else {
                binding.optionsLayout.visibility = View.VISIBLE
                YoYo.with(Techniques.SlideInUp).duration(300).playOn(binding.optionsLayout)
                YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.hamburger)
                binding.hamburger.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_baseline_arrow_back_24
                    )
                )
            }
        }

        binding.closeMenu.setOnClickListener {
            closeMenu()
        }

        // Offers a chat or a phone call to the support number; Cancel only dismisses the dialog.
        binding.whatsapp.setOnClickListener {
            closeMenu()
            val whatsAppLink =
                "https://api.whatsapp.com/send?phone=" + WHATSAPP_SUPPORT_PHONE_NUMBER
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setTitle("Select an option to proceed.")
            alertDialog.setMessage("")

            val whatsAppIntent = Intent(Intent.ACTION_VIEW)
            whatsAppIntent.data = Uri.parse(whatsAppLink)

            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:$WHATSAPP_SUPPORT_PHONE_NUMBER")
            alertDialog.setPositiveButton("Whatsapp") { _, _ ->
                startActivity(whatsAppIntent)
            }
            alertDialog.setNegativeButton("Call") { _, _ ->
                startActivity(callIntent)
            }
            alertDialog.setNeutralButton("Cancel") { _, _ ->
            }
            alertDialog.show()
        }

        // Loads the selected route, then starts the repeating wave animation on the raise-hand
        // button.
        getStops()
        raiseHand()

        // Raising a hand first checks that the user has a linked card; getMyCards opens the
        // raise-hand dialog only if at least one exists.
        binding.raiseHand.setOnClickListener {
            if (!prefUtil.isLoggedIn) {
                showAlert("", "Login to avail this option.")
                return@setOnClickListener
            }
            closeMenu()
            getMyCards()
        }
        // Two ways to lower the hand, sent as the reasons CANCEL_BY_USER and DRIVER_VIOLATION; the
        // second also files a violation once the server accepts the request.
        binding.lowerHand.setOnClickListener {
            if (!prefUtil.isLoggedIn) {
                showAlert("", "Login to avail this option.")
                return@setOnClickListener
            }
            closeMenu()
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setTitle("Lower My Hand")
            dialogBuilder.setMessage("Are you sure you want to lower your hand? (You will no more be visible on captains's radar)")
            dialogBuilder.setPositiveButton("Cancel My Request") { _, _ ->
                lowerHand("CANCEL_BY_USER", raiseHandVehicleId)
            }
            dialogBuilder.setNegativeButton("Captain did not stop for me") { _, _ ->
                lowerHand("DRIVER_VIOLATION", raiseHandVehicleId)
            }
            dialogBuilder.setNeutralButton("Dismiss") { _, _ ->
            }
            dialogBuilder.show()
        }
        // Confirms pickup by lowering the hand with the reason SUCCESS for the tracked vehicle.
        binding.beenPickedUp.setOnClickListener {
            showAlert(
                "I have been picked",
                "Press 'Yes' if you have been picked and if you are en-route to your destiny.",
                { dialogInterface, i ->
                    lowerHand("SUCCESS", raiseHandVehicleId)
                },
                { dialogInterface, i ->

                }
            )
        }

        binding.tutorials.setOnClickListener {
            closeMenu()
            startActivity(Intent(this, TutorialActivity::class.java))
        }
        binding.pickNDrop.setOnClickListener {
            if (!prefUtil.isLoggedIn) {
                showAlert("", "Login to avail this option.")
                return@setOnClickListener
            }
            startActivity(Intent(this, PickNDropFormActivity::class.java))
        }

        // Opens the complaint screen whenever AppInstance.selectedTrip has an id other than -1.
        // When selectedTrip is null the left side is null, which also differs from -1, so the
        // screen opens then as well.
        if (AppInstance.selectedTrip?.id != -1) {
            startActivity(Intent(this, ComplaintDetailActivity::class.java))
        }

        // Shows the survey 3 seconds after creation. This Handler is bound to the main looper
        // here, so runOnUiThread runs the block straight away.
        if (prefUtil.surveyAvailable) {
            Handler().postDelayed({
                runOnUiThread {
                    SurveyFragment.newInstance().show(supportFragmentManager, "SurveyFragment")
                }
            }, 3000)
        }

        // The pick-and-drop info dialog appears on every creation until the dontShowPnD preference
        // is set.
        if (!prefUtil.dontShowPnD) {
            PickNDropInfoFragment.newInstance().show(supportFragmentManager, "PickNDropInfoFragment")
        }
    }

    /**
     * Each resume rechecks location services: when they are on, updates start again after onPause
     * stopped them; when they are off, the banner asks the user to enable them.
     */
    override fun onResume() {
        super.onResume()

        if (!isGPSEnabled(this)) {
            binding.enableLocationView.visibility = View.VISIBLE
        } else {
            binding.enableLocationView.visibility = View.GONE
            startLocationUpdates()
        }
    }

    /**
     * Stops fixes while the activity is not in the foreground; currLocation keeps its last value.
     */
    override fun onPause() {
        super.onPause()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Stops both timers so no task runs after the activity is gone; a Timer left running would
     * keep its thread alive.
     */
    override fun onDestroy() {
        super.onDestroy()
        waveTimer.cancel()
        raiseHandTimer.cancel()
    }

    /**
     * Ignores the request code: whenever the coarse permission is now granted, onMapReady runs
     * again to enable my-location, padding and the marker listener, and the nearest stop is
     * selected and drawn. If the map has not arrived yet, mMap stays null and those setup calls do
     * nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onMapReady(mMap)
            selectedStop = findNearest()
            addNearbyStopMarkers()
        }
    }

    /**
     * Slides the menu out and hides it only when the animation ends, so the hamburger toggle,
     * which tests that visibility, still sees the menu as visible during the 300 ms slide.
     */
    private fun closeMenu() {
        YoYo.with(Techniques.SlideOutDown).onEnd {
            binding.optionsLayout.visibility = View.INVISIBLE
        }.duration(300).playOn(binding.optionsLayout)
        YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.hamburger)
        binding.hamburger.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_round_menu_24
            )
        )
    }

    /**
     * Opens the raise-hand dialog and handles its result. On success the main controls are hidden
     * and the raise-hand panel is shown; with a vehicle, the map switches to that vehicle's route,
     * shows only that bus plus a Me marker, and a timer starts polling the bus position. On
     * failure only the panel is hidden.
     */
    private fun goToRaiseHand() {
        val raiseHandFragment = RaiseHandMainFragment.newInstance()
        raiseHandFragment.raiseHandCallback = { isSuccess, vehicle, raiseHandFrom ->
            if (isSuccess) {
                binding.raiseHandLayout.visibility = View.VISIBLE
                binding.hamburger.visibility = View.INVISIBLE
                binding.raiseHand.visibility = View.INVISIBLE
                binding.closeNearbyView.visibility = View.INVISIBLE

                if (vehicle != null) {
                    // Switching routeId to the bus's route makes the redraw show the direction
                    // that bus serves; a missing id becomes 0.
                    routeId = vehicle.routeId ?: 0
                    addNearbyStopMarkers(animated = true)
                    busMarkers?.forEach {
                        it?.remove()
                    }
                    // The vehicle's distance is in metres here and is shown in kilometres with one
                    // decimal, so 2345 becomes 2.3 KM. The bus markers removed just above leave
                    // this bus as the only one.
                    val whereIsBusMarker = addBusMarker(
                        "${vehicle.latitude}",
                        "${vehicle.longitude}",
                        vehicle.bearing,
                        vehicle.vehicleNo,
                        vehicle.vacantseats,
                        "${String.format(
                            "%.1f",
                            (vehicle.distance!!.toDouble() / 1000)
                        )} KM"
                    )
                    // If raiseHandFrom is null, both strings read "null", fail to parse, and the
                    // marker is placed at 0,0.
                    meMarker = addMeMarker("${raiseHandFrom?.latitude}", "${raiseHandFrom?.longitude}")
                    if (whereIsBusMarker != null) {
                        busMarkers?.add(whereIsBusMarker)
                    }

                    // Kept for lowerHand and recordViolation; the !! throws if the vehicle has no
                    // id.
                    raiseHandVehicleId = vehicle.vehicleId!!

                    // Periodically refresh the position of the bus the user raised a hand for
                    raiseHandTimer = Timer()
                    // A fresh Timer is created just above because a cancelled Timer rejects new
                    // tasks. The first poll runs 10 seconds after the raise and then every 10
                    // seconds, on the timer's own thread.
                    raiseHandTimer.schedule(
                        object : TimerTask() {
                            override fun run() {
                                getVehicleLocation("${vehicle.vehicleId}")
                            }
                        },
                        10000,
                        10000
                    )
                }
            } else {
                // A failed raise only hides the panel; the hamburger and the other buttons keep
                // their current visibility.
                binding.raiseHandLayout.visibility = View.INVISIBLE
            }
        }
        raiseHandFragment.show(supportFragmentManager, "RaiseHandMainFragment")
    }

    /**
     * Maps a circle radius in metres to a camera zoom: the formula treats 500 m as zoom 16, drops
     * one level per doubling of the radius and adds half a level. For 500 m the scale is 1, its
     * log2 is 0 and the result is 16.5; for 2000 m it is 16 - 2 + 0.5 = 14.5. A radius of 0 gives
     * the log of zero, negative infinity, so the result is positive infinity.
     */
    fun getZoomLevel(radius: Double): Float {
        val scale = radius / 500
        return (16 - Math.log(scale) / Math.log(2.0)).toFloat() + 0.5f
    }

    /**
     * Scans the passenger stop list for the current direction and returns the closest stop
     * strictly inside userRadius of currLocation, or null. The threshold starts at the radius in
     * metres and shrinks to each closer stop, so with a 1 km radius and stops at 1200, 800 and 500
     * metres, the 500 metre stop is returned; on equal distances the earlier stop wins. The two
     * log calls bracket the scan with timestamps, and a stop without coordinates throws at the !!.
     */
    private fun findNearest(): PassengerUpRoute? {
        Log.e("START", System.currentTimeMillis().toString())
        var minDistance = (allStops?.data?.completeRoutes?.userRadius
            ?: 0) * 1000.0 //multiply to get meters
        var nearestStop: PassengerUpRoute? = null

        (if (routeId == (allStops?.data?.completeRoutes?.fairingUpRouteId ?: 0)) allStops?.data?.passengerUpRoute else allStops?.data?.passengerDownRoute)?.forEach {
            val stopLoc = Location("")
                .apply {
                    this.latitude = it.latitude!!.toDouble()
                    this.longitude = it.longitude!!.toDouble()
                }
            // Without a fix every stop counts as 9999 metres, so a stop is found only when
            // userRadius is above 9.999 km, and then it is the first stop in the list.
            val distance =
                if(currLocation == null) 9999.0
                else currLocation!!.distanceTo(stopLoc).toDouble()

            if (distance < minDistance) {
                minDistance = distance
                nearestStop = it
            }
        }
        Log.e("STARTEND", System.currentTimeMillis().toString())
        return nearestStop
    }

    /**
     * Stores the map, registers this activity as the info-window adapter and applies the raw JSON
     * style, then finishes setup only when the coarse permission is held. It runs from getMapAsync
     * and again from onRequestPermissionsResult.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap
        googleMap?.also {
            it.setInfoWindowAdapter(this)
        }

        // setMapStyle returns false when the style cannot be parsed, and loading throws
        // NotFoundException when the resource is missing; in either case the default style stays
        // and only a log entry is written.
        try {
            val success = mMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this, R.raw.style_json
                )
            ) ?: false
            if (!success) {
                Log.e("onMapReady", "Style parsing failed.")
            }
        } catch (e: Resources.NotFoundException) {
            Log.e("onMapReady", "Can't find style. Error: ", e)
        }

        // Without location permission this returns early. My-location, map padding and the marker
        // click listener are then set when the permission is granted.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When a rationale is due, only the warning is shown and no request is made on this
            // pass; startLocationUpdates or the nearby button asks again later.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                showAlert("Warning", "PSBS needs Location permission to show you nearby buses.",
                    { dialog, _ ->
                        dialog.dismiss()
                    })
                return
            }

            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                PERM_CODE
            )
            return
        }
        // Shows the my-location layer, which the Maps API allows only with a location permission,
        // checked just above.
        mMap?.isMyLocationEnabled = true
        // Padding is given in dp and converted to pixels, so at density 3 it is 348 px at the top
        // and 216 px at the bottom. Camera fits such as showAll keep inside this padding.
        mMap?.setPadding(
            0,
            (116 * resources.displayMetrics.density).toInt(),
            0,
            (72 * resources.displayMetrics.density).toInt()
        )

        // Returning true consumes the tap, so the map neither moves the camera nor opens an info
        // window; returning false lets the map do both.
        mMap?.setOnMarkerClickListener {
            if (nearbyStopMarkers?.contains(it) == true) {
                val stopIndex = allStopMarkers?.indexOf(it) ?: -1
                val route = if (routeId == allStops?.data?.completeRoutes?.fairingUpRouteId)
                    allStops?.data?.passengerUpRoute?.get(stopIndex)
                else
                    allStops?.data?.passengerDownRoute?.get(stopIndex)

                if (route != null) {
                    selectedStop = route
                    addNearbyStopMarkers()
                }
                return@setOnMarkerClickListener true
            } else if (it == selectedStopMarker) {
                return@setOnMarkerClickListener true
            } else {
                // Tapping any other non-bus marker, such as start, end or an arrow, drops the stop
                // selection and its circle without a redraw; bus taps keep the selection and get
                // the default info window from getInfoContents.
                if (busMarkers?.contains(it) != true) {
                    selectedStop = null
                    currentBusCircle?.remove()
                }
                return@setOnMarkerClickListener false
            }
        }
    }

    /**
     * Builds the bubble body for bus markers only, from the marker's title (the vehicle) and
     * snippet (seats and distance). Other markers get null and therefore the map's default
     * contents.
     */
    override fun getInfoContents(marker: Marker?): View? {
        if (busMarkers?.contains(marker) == true) {
            // Getting layout
            val mInfoView = layoutInflater.inflate(R.layout.custom_info_marker, null)

            val title = mInfoView?.findViewById<TextView>(R.id.textView_title)
            title?.text = marker?.title

            val subTitle = mInfoView?.findViewById<TextView>(R.id.textView_Desc)
            subTitle?.text = marker?.snippet

            return mInfoView

        } else {
            return null
        }
    }

    /**
     * Returning null makes the map use its default frame and ask getInfoContents for the body.
     */
    override fun getInfoWindow(marker: Marker?): View? {
        return null
    }

    /**
     * Shows a warning when an activity started with PERM_CODE returns anything other than
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PERM_CODE &&
            resultCode != Activity.RESULT_OK
        ) {
            showAlert("Warning", "You must allow location permission to proceed",
                { dialog, _ ->
                    dialog.dismiss()
                })
        }
    }

    /**
     * Asks for a fix every 10 seconds and no faster. Without the coarse permission it requests the
     * permission and returns, and the answer arrives in onRequestPermissionsResult.
     */
    private fun startLocationUpdates() {
        val locationRequest = LocationRequest.create()
            .setInterval(10000)
            .setFastestInterval(10000)
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                PERM_CODE
            )
            return
        }
        // Delivering on the main looper lets locationCallback touch the map and the views
        // directly.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Loads stops for prefUtil.selectedRouteId and, on a usable reply, stores them, settles
     * routeId and redraws. A reply missing either passenger list, or with an empty one, only shows
     * a toast: the map, routeId and buttons stay as they were, though allStops already holds the
     * new data.
     */
    private fun getStops() {
        val requestManager = RequestManager()
        requestManager.getStops(prefUtil.selectedRouteId,
            object : RESTCallback {

                override fun onSuccess(t: Any?) {
                    progressDialog.dismiss()
                    // Rebinds every heading so the route bar reflects the newly selected route.
                    if (routes.size > 0) {
                        if (binding.routes.adapter != null) {
                            (binding.routes.adapter as RouteHeadingsAdapter).also {
                                it.notifyItemRangeChanged(0, routes.size)
                            }
                        }
                    }
                    if (t != null) {
                        allStops = t as RouteStopModel
                        AppInstance.allStops = allStops
                        if (allStops?.data?.passengerUpRoute == null
                            || allStops?.data?.passengerDownRoute == null
                        ) {
                            showToast("No route data for this route")
                            return
                        } else if (allStops?.data?.passengerUpRoute!!.isEmpty()
                            || allStops?.data?.passengerDownRoute!!.isEmpty()
                        ) {
                            showToast("No stops found for this route")
                            return
                        }
                        // A direction of no loaded route (-1 before the first load, or another
                        // route's) defaults to the down route; reloads keep the current direction.
                        if (routeId != allStops?.data?.completeRoutes?.fairingUpRouteId
                            && routeId != allStops?.data?.completeRoutes?.fairingDownRouteId
                        ) {
                            routeId = allStops?.data?.completeRoutes?.fairingDownRouteId ?: 0
                        }
                        // The raise-hand button is offered only to logged-in users, the nearby
                        // button to everyone.
                        if (prefUtil.isLoggedIn) {
                            binding.raiseHand.visibility = View.VISIBLE
                        }
                        binding.closeNearbyView.visibility = View.VISIBLE
                        addNearbyStopMarkers()
                    } else {
                        Toast.makeText(
                            this@MapActivity,
                            "Unable to get data.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(error: String?) {
                    progressDialog.dismiss()
                    Toast.makeText(this@MapActivity, error, Toast.LENGTH_SHORT).show()
                }

            })
    }

    /**
     * Asks the server for buses near the given stop on the current routeId, sending the user's
     * position (0,0 without a fix) along with the stop's. An empty list, a null reply or a failure
     * removes and forgets the old bus markers and shows a toast; otherwise addBusesMarkers
     * replaces them. The progress dialog is dismissed in every case.
     */
    private fun getNearestBuses(stop: PassengerUpRoute) {
        val requestManager = RequestManager()
        requestManager.getNearbyBuses(
            currLocation?.latitude ?: 0.0,
            currLocation?.longitude ?: 0.0,
            stop.latitude?.toDouble() ?: 0.0,
            stop.longitude?.toDouble() ?: 0.0,
            routeId.toString(),
            object : RESTCallback {

                override fun onSuccess(t: Any?) {
                    progressDialog.dismiss()
                    if (t != null) {
                        val response = t as NearbyBussesResponse
                        if ((response.data.currentLocationOfVehicle?.size ?: 0) == 0) {
                            busMarkers?.forEach {
                                it?.remove()
                            }
                            busMarkers?.clear()
                            showToast("No nearby buses found")
                            return
                        } else
                            addBusesMarkers(response)
                    } else {
                        busMarkers?.forEach {
                            it?.remove()
                        }
                        busMarkers?.clear()
                        Toast.makeText(
                            this@MapActivity,
                            "No nearby buses found.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(error: String?) {
                    busMarkers?.forEach {
                        it?.remove()
                    }
                    busMarkers?.clear()
                    progressDialog.dismiss()
                    Toast.makeText(this@MapActivity, "No nearby buses found..", Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }

    /**
     * Polled by raiseHandTimer every 10 seconds with the tracked vehicle's id. The first returned
     * location replaces the bus marker with one at the new position, keeping the previous marker's
     * rotation and recomputing the distance from currLocation.
     */
    internal fun getVehicleLocation(vehicleId: String) {
        val requestManager = RequestManager()
        requestManager.getVehicleLocation(vehicleId, object : RESTCallback{
            override fun onSuccess(t: Any?) {
                val response = t as? BusLocationResponse
                if(response != null){
                    val vehicle = response.data.vehicleCurrentLocation.firstOrNull()
                    if (vehicle != null) {
                        // The rotation of the last marker removed is carried over as text, for
                        // example 45.0, which addBusMarker parses back; with no markers it stays
                        // empty and becomes 0.
                        var direction = ""
                        busMarkers?.forEach {
                            direction = "${it?.rotation}"
                            it?.remove()
                        }
                        val rhLoc = Location("")
                            .apply {
                                this.latitude = vehicle.latitude
                                this.longitude = vehicle.longitude
                            }
                        // Metres converted to kilometres; without a fix, 9999 m gives 9.999, shown
                        // as 10.0 KM.
                        vehicle.distance = (currLocation?.distanceTo(rhLoc)?.toDouble() ?: 9999.0) / 1000 //Km
                        val whereIsBusMarker = addBusMarker(
                            "${vehicle.latitude}",
                            "${vehicle.longitude}",
                            direction,
                            vehicle.vehicleNo,
                            vehicle.vacantseats,
                            "${String.format(
                                "%.1f",
                                (vehicle.distance!!)
                            )} KM"
                        )
                        // Kept in busMarkers only while a hand is still raised; lowerHand sets the
                        // id back to -1.
                        if (raiseHandVehicleId != -1 && whereIsBusMarker != null) {
                            busMarkers?.add(whereIsBusMarker)
                        }
                    }
                } else{
                    Toast.makeText(
                        this@MapActivity,
                        "Error getting location.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            override fun onFailure(error: String?) {
                Toast.makeText(
                    this@MapActivity,
                    error,
                    Toast.LENGTH_LONG
                ).show()
            }

        })
    }

    /**
     * Rebuilds every route overlay from scratch: clears the map, draws start and end markers, the
     * route polyline with direction arrows, the bus circle around selectedStop (zooming there and
     * fetching buses) and the dashed user-radius circle, then fits start and end on screen. Every
     * path that changes routeId, selectedStop or allStops calls it.
     */
    private fun addNearbyStopMarkers(animated: Boolean = false) {
        clearMap()
        val start: FairingUpRoute?
        val end: FairingUpRoute?
        val route: List<FairingUpRoute>?
        if (routeId == (allStops?.data?.completeRoutes?.fairingUpRouteId ?: 0)) {
            // Same direction test as the toggle: a routeId equal to the up id, or 0 when that id
            // is missing, picks the up list, and anything else picks the down list.
            start = allStops?.data?.fairingUpRoute?.firstOrNull()
            end = allStops?.data?.fairingUpRoute?.lastOrNull()
            route = allStops?.data?.fairingUpRoute
        } else {
            start = allStops?.data?.fairingDownRoute?.firstOrNull()
            end = allStops?.data?.fairingDownRoute?.lastOrNull()
            route = allStops?.data?.fairingDownRoute
        }
        // Shows "---" when the chosen list is empty or absent.
        binding.origin.text = start?.name ?: "---"
        binding.destination.text = end?.name ?: "---"

        // Start and end icons are 45 dp square, for example 90 px at density 2.
        val size = (45 * resources.displayMetrics.density).toInt()

        //START
        val startLoc = LatLng(
            start?.latitude?.toDouble() ?: .0,
            start?.longitude?.toDouble() ?: .0
        )
        startMarker = mMap?.addMarker(
            MarkerOptions().position(startLoc)
                .title("Start")
                .flat(true)
                .anchor(0.5F, 0.5F)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        getBitmap(
                            R.drawable.ic_baseline_radio_button_unchecked_24,
                            size,
                            size
                        )
                    )
                )
        )

        //END
        val endLoc = LatLng(
            end?.latitude?.toDouble() ?: .0,
            end?.longitude?.toDouble() ?: .0
        )
        endMarker = mMap?.addMarker(
            MarkerOptions().position(endLoc)
                .title("End")
                .flat(true)
                .anchor(0.5F, 0.5F)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        getBitmap(
                            R.drawable.ic_baseline_radio_button_checked_24,
                            size,
                            size
                        )
                    )
                )
        )


        //STOPS
        val options = PolylineOptions()
        // For n route points this adds n points to the polyline and n - 1 arrows, one between each
        // consecutive pair.
        var prevStop: FairingUpRoute? = null
        route?.forEach { stop ->
            options.add(
                LatLng(
                    stop.latitude.toDouble(),
                    stop.longitude.toDouble()
                )
            )
            if (selectedStop == null) {
                getDistance(stop)
            }
            if (prevStop != null) {
                addArrowHead(prevStop, stop)
            }
            prevStop = stop
        }
        currentPolyline =
            mMap?.addPolyline(
                options.color(resources.getColor(R.color.colorYellow))
                    .width(10F)
            )


        //ADD spot circle View
        if (selectedStop != null) {
            // busRadius is in kilometres, so 2 becomes 2000 m, used both for the circle and for
            // getZoomLevel.
            val busRadiusMetric = (allStops?.data?.completeRoutes?.busRadius ?: 0) * 1000.0
            currentBusCircle = mMap?.addCircle(
                CircleOptions()
                    .center(
                        LatLng(
                            selectedStop?.latitude?.toDouble() ?: 0.0,
                            selectedStop?.longitude?.toDouble() ?: 0.0
                        )
                    )
                    .strokeWidth(6F)
                    .radius(busRadiusMetric)
                    .strokeColor(resources.getColor(R.color.colorRed))
                    .fillColor(resources.getColor(R.color.colorYellowHalf))
            )

            // For a 1 km bus radius that is zoom 15.5.
            val zoomLevel = getZoomLevel(busRadiusMetric)
            mMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom(
                        LatLng(
                            selectedStop?.latitude?.toDouble() ?: 0.0,
                            selectedStop?.longitude?.toDouble() ?: 0.0
                        ), zoomLevel
                    )
                )
            )
            // Fetches buses for the selected stop on every redraw, including toggles and reloads.
            getNearestBuses(selectedStop!!)
        } else {
            // Without a selection the bus markers are taken off the map.
            busMarkers?.forEach {
                it?.remove()
            }
        }

        //ADD User radius
        currentUserCircle = mMap?.addCircle(
            CircleOptions()
                .center(
                    LatLng(
                        currLocation?.latitude ?: 0.0,
                        currLocation?.longitude ?: 0.0
                    )
                )
                .strokeWidth(6F)
                .strokeColor(resources.getColor(R.color.colorLighterGrey))
                .radius(
                    (allStops?.data?.completeRoutes?.userRadius
                        ?: 0) * 1000.0
                )
                .strokePattern(listOf(Dash(60F), Gap(60F)))
        )
        // Fits the start and end markers last; animated = true animates the move instead of
        // jumping.
        showAll(animated = animated)
    }

    /**
     * Moves the camera so every given point fits inside a 100 px margin. By default the points are
     * the start and end markers' positions, read when the call is made.
     */
    private fun showAll(
        els: List<LatLng?> = listOf(startMarker?.position, endMarker?.position),
        animated: Boolean = false
    ) {
        val builder = LatLngBounds.Builder()
        els.forEach { builder.include(it) }

        val bounds = builder.build()

        val cu = CameraUpdateFactory.newLatLngBounds(bounds, 100)
        if (animated)
            mMap?.animateCamera(cu)
        else
            mMap?.moveCamera(cu)
    }

    /**
     * Places one flat arrow at the midpoint of a route segment, rotated to point from prevStop to
     * currentStop; a null prevStop counts as 0,0.
     */
    private fun addArrowHead(prevStop: FairingUpRoute?, currentStop: FairingUpRoute) {
        val prevLatLng = LatLng(
            prevStop?.latitude?.toDouble() ?: .0,
            prevStop?.longitude?.toDouble() ?: .0
        )
        val currLatLng = LatLng(
            currentStop.latitude?.toDouble() ?: .0,
            currentStop.longitude?.toDouble() ?: .0
        )

        val featureLatLngList = ArrayList<LatLng>()
        featureLatLngList.add(prevLatLng)
        featureLatLngList.add(currLatLng)
        val arrowHeadLatLng = computeCentroid(featureLatLngList)
        if (arrowHeadLatLng != null) {
            // bearing returns 360 minus the compass bearing, so subtracting it from 360 gives the
            // compass bearing back, clockwise from north, which is how marker rotation is
            // measured. A segment heading due east gives a bearing of 270 and a rotation of 90.
            val rotation = 360 - bearing(prevLatLng, currLatLng)
            Log.e(
                "BEARING",
                "${prevLatLng.latitude}, ${prevLatLng.longitude} - ${currLatLng.latitude}, ${currLatLng.longitude} : $rotation"
            )

            // Arrow icons use a fixed 80 by 80 px bitmap that is not scaled by screen density.
            val icon = getBitmap(R.drawable.ic_baseline_arrow_upward_24, 80, 80)
            val arrowMarker = mMap?.addMarker(
                MarkerOptions().position(arrowHeadLatLng)
                    .rotation(rotation.toFloat())
                    .flat(true)
                    .anchor(0.5F, 0.5F)
                    .zIndex(0F)
                    .icon(BitmapDescriptorFactory.fromBitmap(icon))
            )
            if (arrowMarker != null) {
                arrowHeadMarkers?.add(arrowMarker)
            }

        }
    }

    /**
     * Straight-line distance in metres from currLocation, or from 0,0 without a fix, to the stop;
     * Location.distanceBetween writes it into the first slot of the array.
     */
    private fun getDistance(stop: FairingUpRoute): Float {
        val distance = FloatArray(1)
        Location.distanceBetween(
            currLocation?.latitude ?: .0, currLocation?.longitude ?: .0,
            stop.latitude.toDouble(),
            stop.longitude.toDouble(),
            distance
        )
        return distance.firstOrNull() ?: 0F
    }

    private fun addStopMarker(stop: PassengerUpRoute?, icon: Int): Marker? {
        val size = (30 * resources.displayMetrics.density).toInt()
        val resizedMarker = getBitmap(icon, size, (size * 1.78).toInt())
        return mMap?.addMarker(
            MarkerOptions()
                .position(
                    LatLng(
                        stop?.latitude?.toDouble() ?: .0,
                        stop?.longitude?.toDouble() ?: .0
                    )
                )
                .title(stop?.name ?: "")
                .zIndex(0.9F)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(resizedMarker)
                )
        )
    }

    /**
     * Clears the previous bus markers, closing any open bubble first, adds one marker per returned
     * vehicle and opens the first one's info window.
     */
    private fun addBusesMarkers(buses: NearbyBussesResponse) {
        busMarkers?.forEach {
            it?.hideInfoWindow()
            it?.remove()
        }
        busMarkers?.clear()
        buses.data?.currentLocationOfVehicle?.forEach { bus ->
            val bus = addBusMarker(
                "${bus.latitude}",
                "${bus.longitude}",
                bus.bearing,
                bus.vehicle,
                bus.vacantseats,
                bus.distance
            )
            if (bus != null) {
                busMarkers?.add(bus)
            }
        }
        busMarkers?.first()?.showInfoWindow()
    }

    /**
     * Adds a flat bus icon rotated by the bearing text, with the vehicle as its title and seats
     * and distance as its snippet; zIndex 1 draws it above the arrows at 0. Coordinates or a
     * bearing that do not parse become 0.
     */
    private fun addBusMarker(
        latitude: String,
        longitude: String,
        bearing: String,
        title: String,
        vacantSeats: Int,
        distance: String
    ): Marker? {
        val width = (4 * resources.displayMetrics.density).toInt()
        // The icon is 4 dp wide and 3.12 times as long, truncated to whole pixels: at density 2
        // that is 8 by 24 px.
        val length = (width * 3.12).toInt()
        return mMap?.addMarker(
            MarkerOptions().position(
                LatLng(
                    latitude.toDoubleOrNull() ?: 0.0,
                    longitude.toDoubleOrNull() ?: 0.0
                )
            )
                .rotation(bearing.toFloatOrNull() ?: 0.0F)
                .flat(true)
                .title(title)
                .snippet("Vacant Seats: $vacantSeats\nDistance: $distance")
                .zIndex(1F)
                .anchor(0.5F, 0.5F)
                .icon(BitmapDescriptorFactory.fromBitmap(getBitmap(R.drawable.bus_marker, width, length)))
        )
    }

    /**
     * Adds a default-icon marker titled Me; coordinates that do not parse become 0.0.
     */
    private fun addMeMarker(
        latitude: String,
        longitude: String
    ): Marker? {
        return mMap?.addMarker(
            MarkerOptions().position(
                LatLng(
                    latitude.toDoubleOrNull() ?: 0.0,
                    longitude.toDoubleOrNull() ?: 0.0
                )
            )
                .flat(true)
                .title("Me")
        )
    }

    /**
     * Schedules the wave animation on the raise-hand button every 10 seconds after a 10 second
     * delay. Timer tasks run on the timer's own thread, so the animation is posted to the UI
     * thread.
     */
    private fun raiseHand() {
        waveTimer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    YoYo.with(Techniques.Wave).duration(500).playOn(binding.raiseHand)
                }
            }

        }, 10000, 10000)
    }

    /**
     * Removes every route overlay and empties the arrow and stop lists. Bus markers and the Me
     * marker are not touched; callers remove those themselves.
     */
    private fun clearMap() {
        currentUserCircle?.remove()
        startMarker?.remove()
        currentPolyline?.remove()

        arrowHeadMarkers?.forEach {
            it?.remove()
        }
        arrowHeadMarkers?.clear()

        allStopMarkers?.forEach {
            it?.remove()
        }
        allStopMarkers?.clear()

        nearbyStopMarkers?.forEach {
            it?.remove()
        }
        nearbyStopMarkers?.clear()

        currentBusCircle?.remove()
        endMarker?.remove()
        selectedStopMarker?.remove()
    }

    /**
     * Tells the server the hand is lowered, with the reason, the user's position (null without a
     * fix), the vehicle and the user id. When the reply's success is not 0, a missing value
     * counting as success, the raise-hand UI is undone, polling stops and the bus and Me markers
     * go; a 0 or unreadable reply shows an error and leaves the hand raised.
     */
    private fun lowerHand(reason: String, vehicleId: Int) {
        progressDialog.show()
        val requestManager = RequestManager()
        val request = LowerHandRequest().apply {
            this.setIsActive(1)
            this.setLatitude(currLocation?.latitude)
            this.setLongitude(currLocation?.longitude)
            this.setReason(reason)
            this.setVehicleId(vehicleId)
            this.setUserId(prefUtil.id)
        }
        requestManager.lowerHand(request, object : RESTCallback {
            override fun onSuccess(t: Any?) {
                progressDialog?.dismiss()
                val response = t as? LowerHandResponse
                if (response != null) {
                    if (response.success == null || response.success != 0) {
                        binding.raiseHandLayout.visibility = View.INVISIBLE
                        binding.hamburger.visibility = View.VISIBLE
                        binding.raiseHand.visibility = View.VISIBLE
                        binding.closeNearbyView.visibility = View.VISIBLE
                        raiseHandTimer.cancel()
                        busMarkers?.forEach {
                            it?.remove()
                        }
                        meMarker?.remove()
                        // The reason is compared ignoring case.
                        if (reason.equals("DRIVER_VIOLATION", true)) {
                            showAlert(
                                "PSBS is sorry for this inconvenience",
                                "Your complaint against the captain has been received.\n\nHowever, you can still avail this option for upcoming busses."
                            )
                            // Runs before raiseHandVehicleId is reset below, because
                            // recordViolation reads the vehicle id from that field.
                            recordViolation()
                        }
                        raiseHandVehicleId = -1
                    } else {
                        showAlert(
                            "Error!",
                            "Unable to parse response."
                        )
                    }
                } else {
                    showAlert(
                        "Error!",
                        "Unable to parse response."
                    )
                }
            }

            override fun onFailure(error: String?) {
                progressDialog?.dismiss()
                showToast(error)
            }
        })
    }

    /**
     * Fetches the user's cards: at least one card opens the raise-hand dialog, and none offers a
     * link to LinkCardActivity. A reply that is not a MyCardsResponse only closes the progress
     * dialog.
     */
    private fun getMyCards() {
        progressDialog.show()
        val requestManager = RequestManager()
        requestManager.getMyCards(prefUtil.id, object : RESTCallback {
            override fun onSuccess(t: Any?) {
                progressDialog.dismiss()
                val response = t as? MyCardsResponse
                if (response != null) {
                    if (response.data.cards.size > 0) {
                        goToRaiseHand()
                    } else {
                        val alert = getAlertBuilder(
                            "",
                            "This feature is only for customers with linked PSBS Passenger cards.\n\nPlease purchase PSBS Passenger card from our Captains and link them with your account to avail this option. "
                        )
                        alert.setNegativeButton("Okay") { _, _ ->

                        }
                        alert.setPositiveButton("Link My Card") { _, _ ->
                            startActivity(Intent(this@MapActivity, LinkCardActivity::class.java))
                        }
                        alert.show()
                    }
                }
            }

            override fun onFailure(error: String?) {
                progressDialog.dismiss()
                showToast(error)
            }
        })
    }

    /**
     * Files a medium passenger-missed violation for the tracked vehicle at the user's position;
     * the reply is ignored whether it succeeds or fails.
     */
    private fun recordViolation() {
        val request = ViolationRequest().apply {
            this.setVehicleId("$raiseHandVehicleId")
            this.setLatitude("${currLocation?.latitude}")
            this.setLongitude("${currLocation?.longitude}")
            this.setSeverity(ViolationSeverity.MEDIUM)
            this.setType(ViolationType.PASSENGER_MISSED.name)
            this.setDescription("Driver with vehicle id $raiseHandVehicleId missed passenger with id ${prefUtil.id}")
        }
        RequestManager().recordViolation(request, object : RESTCallback {
            override fun onSuccess(t: Any?) {
            }

            override fun onFailure(error: String?) {
            }
        })
    }

    /**
     * Property initializers run when the activity is constructed, before onCreate, so this list
     * exists when onCreate appends the headings even though it is declared this far down.
     */
    private var routes = ArrayList<String>()

    enum class MapActivityState {
        Initial, RaiseHand, NearbyBusses
    }


    //region UTILS
    fun getBitmap(drawableRes: Int, resizedWidth: Int, resizedHeight: Int): Bitmap {
        // Turns a drawable resource into a bitmap for a marker icon. Vector drawables are drawn at
        // the requested size, a BitmapDrawable is returned at its own size whatever size was
        // requested, and any other type throws IllegalArgumentException. The smart casts pick the
        // matching private overload.
        val drawable = ContextCompat.getDrawable(this, drawableRes)
        return when (drawable) {
            is BitmapDrawable -> drawable.bitmap
            is VectorDrawableCompat ->
                getBitmap(drawable, resizedWidth, resizedHeight)
            is VectorDrawable ->
                getBitmap(drawable, resizedWidth, resizedHeight)
            else -> throw IllegalArgumentException("Unsupported drawable type")
        }
    }

    /**
     * Draws the vector into a new ARGB_8888 bitmap of the given size; a null drawable yields a
     * transparent bitmap.
     */
    private fun getBitmap(
        vectorDrawable: VectorDrawable?,
        resizedWidth: Int,
        resizedHeight: Int
    ): Bitmap {
        val bitmap = Bitmap.createBitmap(
            resizedWidth,
            resizedHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable?.setBounds(0, 0, resizedWidth, resizedHeight)
        vectorDrawable?.draw(canvas)
        return bitmap
    }

    /**
     * Same as the VectorDrawable overload, for the support-library vector type.
     */
    private fun getBitmap(
        vectorDrawable: VectorDrawableCompat?,
        resizedWidth: Int,
        resizedHeight: Int
    ): Bitmap {
        val bitmap = Bitmap.createBitmap(
            resizedWidth,
            resizedHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable?.setBounds(0, 0, resizedWidth, resizedHeight)
        vectorDrawable?.draw(canvas)
        return bitmap
    }

    /**
     * Plain average of the latitudes and longitudes; for two points this is the midpoint of their
     * coordinates. An empty list divides 0 by 0 and yields NaN.
     */
    private fun computeCentroid(points: List<LatLng>): LatLng {
        var latitude = 0.0
        var longitude = 0.0
        val n = points.size
        for (point in points) {
            latitude += point.latitude
            longitude += point.longitude
        }
        return LatLng(latitude / n, longitude / n)
    }

    /**
     * Initial great-circle bearing from the first point to the second, returned as 360 minus the
     * compass bearing, in the range above 0 and up to 360. Due north gives an atan2 of 0,
     * normalized to 0, and returns 360.
     */
    private fun bearing(latLong1: LatLng, latLong2: LatLng): Double {
        val lat1 = Math.toRadians(latLong1.latitude)
        val lat2 = Math.toRadians(latLong2.latitude)
        val dLon = Math.toRadians(latLong2.longitude - latLong1.longitude)
        val y = Math.sin(dLon) * Math.cos(lat2)
        val x = Math.cos(lat1) * Math.sin(lat2) - (Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon))

        var brng = Math.atan2(y, x)
        brng = Math.toDegrees(brng)
        // Adding 360 and taking the remainder maps atan2's -180 to 180 degrees onto 0 to 360
        // before the subtraction, so -90 (west) becomes 270 and the result is 90.
        brng = 360 - (brng + 360) % 360
        return brng
    }


    //endregion

    companion object {
        /**
         * Used both in the chat link and as the tel: number for the dial option.
         */
        private const val WHATSAPP_SUPPORT_PHONE_NUMBER = "+15550100100"
    }
}
