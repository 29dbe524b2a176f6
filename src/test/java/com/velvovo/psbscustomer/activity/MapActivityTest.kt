/*
 * Exercises the map home screen. It covers loading and drawing the selected route's stops,
 * location listeners across pause and resume, the nearest-stop button, the menu for guests and for
 * users, and raising and lowering a hand with its 10 s polling. It also covers the survey and the
 * pick and drop info. open() writes the preferences the screen reads at start, grants location
 * unless asked not to, builds the activity and waits for the map and, when asked, the stops. Every
 * controller goes into opened, so @After can destroy those still alive. Polling runs on timer
 * threads, so several tests sleep in real time and then idle the main looper to deliver what the
 * timers posted.
 */
package com.velvovo.psbscustomer.activity

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.AlertDialog
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.Marker
import com.onesignal.OneSignal
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.adapter.RaiseHandPagerAdapter
import com.velvovo.psbscustomer.adapter.SurveyListAdapter
import com.velvovo.psbscustomer.fix
import com.velvovo.psbscustomer.fragment.PickNDropInfoFragment
import com.velvovo.psbscustomer.fragment.RaiseHandInfoFragment
import com.velvovo.psbscustomer.fragment.RaiseHandMainFragment
import com.velvovo.psbscustomer.fragment.SearchDriverFragment
import com.velvovo.psbscustomer.fragment.SelectLocationFragment
import com.velvovo.psbscustomer.fragment.SelectRouteFragment
import com.velvovo.psbscustomer.fragment.SurveyFragment
import com.velvovo.psbscustomer.press
import com.velvovo.psbscustomer.rowAt
import com.velvovo.psbscustomer.textOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import transit.TransitServer
import java.time.Duration

class MapActivityTest : JobTest() {
    /**
     * The application is used to grant permissions and to reach the LocationManager shadow.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds the most recently opened map; destroyEnds acts on this one alone.
     */
    private lateinit var controller: ActivityController<MapActivity>
    /**
     * Collects every map a test opens, so destroyMaps can reach each one still alive.
     */
    private val opened = mutableListOf<ActivityController<MapActivity>>()

    @After
    fun destroyMaps() = opened.filter { !it.get().isDestroyed }.forEach { it.destroy() } // their timers would tick into later tests

    /**
     * The defaults open a guest map with its stops loaded, no survey and the pick and drop info
     * opted out. userId logs that user in, and loads=false waits only for the map, for cases where
     * no stops ever arrive.
     */
    private fun open(userId: String? = null, loads: Boolean = true, survey: Boolean = false, pnd: Boolean = false,
                     granted: Boolean = true): MapActivity {
        if (userId != null) {
            prefUtil.addIsLoggedIn(true)
            prefUtil.addId(userId)
        }
        // The preference stores the opt-out, so pnd=true writes false and lets the info fragment
        // show.
        prefUtil.addDontShowPnD(!pnd)
        prefUtil.addSurveyAvailable(survey)
        if (granted) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        controller = Robolectric.buildActivity(MapActivity::class.java).setup().also { opened.add(it) }
        val map = controller.get()
        // mMap is set once the map is ready and allStops once the stops reply arrives; the wait
        // needs both unless loads is false.
        waitFor { map.mMap != null && (!loads || map.allStops != null) }
        return map
    }

    /**
     * java.util.Timer names its threads "Timer-" followed by a number, so threads with that name
     * that are absent from the snapshot are the timers started since.
     */
    private fun timerThreadsSince(before: Set<Thread>) =
        Thread.getAllStackTraces().keys.filter { it !in before && it.name.startsWith("Timer-") }

    /** Destroys the open map and checks that [threads] end with it. */
    private fun destroyEnds(threads: List<Thread>) {
        // Runs pause, stop and destroy in lifecycle order, then joins each thread for up to 2 s;
        // the assertion lists any thread still alive, so a failure names it.
        controller.pause().stop().destroy()
        threads.forEach { it.join(2_000) }
        assertEquals(listOf<Thread>(), threads.filter { it.isAlive })
    }

    @Test
    fun pauseLetsGoOfLocationAndDestroyStopsTheTimers() {
        // Snapshot of the threads that exist before the map opens, so its timers can be told
        // apart.
        val before = Thread.getAllStackTraces().keys
        open()
        val timers = timerThreadsSince(before)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        val listening = locations.getLocationUpdateListeners(GPS_PROVIDER).size // the map's my-location layer too
        controller.pause()
        // Pausing removes exactly one GPS listener, the activity's own, and resuming adds it back.
        assertEquals(listening - 1, locations.getLocationUpdateListeners(GPS_PROVIDER).size)
        controller.resume()
        assertEquals(listening, locations.getLocationUpdateListeners(GPS_PROVIDER).size)
        destroyEnds(timers)
    }

    @Test
    fun locationGrantedAfterTheMapIsReadySetsUpMyLocation() {
        // With no permission at start, the ready map cannot enable my-location.
        val map = open(loads = false, granted = false)
        assertFalse(map.mMap!!.isMyLocationEnabled)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // The permission result arrives after the grant, as it would from the system dialog, and
        // my-location is then enabled on the map that already exists.
        map.onRequestPermissionsResult(BaseActivity.PERM_CODE, arrayOf(ACCESS_COARSE_LOCATION), intArrayOf(PERMISSION_GRANTED))
        assertTrue(map.mMap!!.isMyLocationEnabled)
    }

    private fun started(map: MapActivity) = shadowOf(map).nextStartedActivity

    /**
     * Pairs the stop name with its longitude, because the two directions have same-named stops at
     * different points, such as Exhibition at 67.0344 and at 67.0340.
     */
    private fun stop(map: MapActivity) = map.selectedStop?.let { "${it.name} ${it.longitude}" }

    @Test
    fun drawsTheSelectedRouteTogglesAndRefreshes() {
        val map = open("1")
        assertEquals("North Terminal", map.binding.origin.text.toString())
        assertEquals("Harbour Gate", map.binding.destination.text.toString())
        val m = map.mMap!!
        // The start and end markers sit at the latitudes of the first and last stops.
        assertEquals(listOf(24.9080, 24.8475), listOf(map.startMarker!!.position.latitude, map.endMarker!!.position.latitude))
        // The one polyline has 5 points and carries 4 arrowhead markers, one for each of its 4
        // segments.
        assertEquals(5, m.polylines.single().points.size)
        assertEquals(4, map.arrowHeadMarkers!!.size)
        // The only circle is the 2000 m user radius.
        assertEquals(2000.0, m.circles.single().radius, 0.0)
        assertEquals("Log Out", map.binding.logoutText.text.toString())
        assertEquals(View.VISIBLE, map.binding.raiseHand.visibility)

        // Toggling the direction swaps the origin and destination labels.
        map.binding.toggleRoute.performClick()
        assertEquals("Harbour Gate", map.binding.origin.text.toString())
        assertEquals("North Terminal", map.binding.destination.text.toString())
        assertEquals(6, m.markers.size)

        // Tapping row 1 of the route list selects route 2, saves it to prefUtil and reloads the
        // stops.
        map.binding.routes.rowAt(1).findViewById<View>(R.id.main_layout).performClick()
        waitFor { map.allStops!!.data.completeRoutes.id == 2 }
        assertEquals("2", prefUtil.selectedRouteId)
        assertEquals("Lake Park", map.binding.origin.text.toString())
        assertEquals("University Road", map.binding.destination.text.toString())
        // routeId holds the id of the direction shown: 202 here, and 101 or 102 for route 1 in
        // nearestStopFollowsTheFixAndTheDirection.
        assertEquals(202, map.routeId)

        // Refresh replaces allStops, so waiting for a different object by identity (!==) shows
        // that a new reply has arrived.
        val loaded = map.allStops
        map.binding.refresh.performClick()
        waitFor { map.allStops !== loaded }
        // Redrawing removes the old polyline, so exactly one remains.
        assertEquals(1, m.polylines.size)

        prefUtil.addIsLoggedIn(false)
        // A logged-out user sees the login label instead of the logout one.
        assertEquals("Login In", open().binding.logoutText.text.toString())
    }

    @Test
    fun busButtonSelectsNearestStopAndShowsItsBuses() {
        val map = open()
        // fix puts the device at these coordinates, next to Market Square.
        fix(24.8561, 67.0273)
        map.binding.closeNearbyView.performClick()
        assertEquals("Market Square 67.0274", stop(map))
        waitFor { map.busMarkers!!.isNotEmpty() }
        val m = map.mMap!!
        // The selected stop gets a 3000 m circle, which is added next to the user circle.
        assertEquals(3000.0, map.currentBusCircle!!.radius, 0.0)
        assertTrue(m.circles.contains(map.currentBusCircle))
        // single() throws unless exactly one bus is in range.
        val bus = map.busMarkers!!.single()!!
        assertEquals("BUS-102", bus.title)
        // The snippet carries the vacant seats and the distance, and the info window shows the
        // same text.
        assertEquals("Vacant Seats: 5\nDistance: 1.6 KM", bus.snippet)
        assertEquals("Vacant Seats: 5\nDistance: 1.6 KM",
            m.infoWindow!!.textOf(R.id.textView_Desc))

        // Pressing the same button again clears the selection: the bus marker and the stop's
        // circle go, and only the user circle is left.
        map.binding.closeNearbyView.performClick()
        assertEquals(null, map.selectedStop)
        assertTrue(!m.markers.contains(bus))
        assertEquals(1, m.circles.size)

        // 2.5 km from the nearest stop: outside the 2 km user radius
        fix(24.8250, 67.0010)
        map.binding.closeNearbyView.performClick()
        assertEquals(null, map.selectedStop)
        // No stop is selected, and the Too Far alert names the 2 km limit.
        assertEquals("Too Far!", shadowOf(latestDialog() as AlertDialog).title)
        assertEquals("You are too far from the bus route, please reach nearest stop (within 2 km) and try again.", dialogMessage())
    }

    @Test
    fun menuOpensOptionsAsksGuestsToLogInAndLogsOut() {
        val guest = open()
        val b = guest.binding
        b.hamburger.performClick()
        assertEquals(View.VISIBLE, b.optionsLayout.visibility)
        b.hamburger.performClick()
        // The menu hides only after a delay, so the looper clock is moved forward a second before
        // the check.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.INVISIBLE, b.optionsLayout.visibility)
        // These three options require a login, and each shows the same alert, which is dismissed
        // before the next option is tried.
        for (v in listOf(b.myNotifications, b.myCards, b.booking)) {
            v.performClick()
            assertEquals("Login to avail this option.", dialogMessage())
            latestDialog()!!.dismiss()
        }
        // Feedback, schedule and tutorials open for guests without an alert.
        b.feedback.performClick()
        assertEquals(AllFeedbacksActivity::class.java.name, started(guest).component!!.className)
        b.schedule.performClick()
        assertEquals(BusScheduleActivity::class.java.name, started(guest).component!!.className)
        b.tutorials.performClick()
        assertEquals(TutorialActivity::class.java.name, started(guest).component!!.className)
        b.whatsapp.performClick()
        // In the WhatsApp alert, the positive button opens a WhatsApp link and the negative one
        // starts a phone dial.
        press(BUTTON_POSITIVE)
        assertTrue(started(guest).data.toString().startsWith("https://api.whatsapp.com/send?phone="))
        b.whatsapp.performClick()
        press(BUTTON_NEGATIVE)
        assertEquals(Intent.ACTION_DIAL, started(guest).action)
        // For a guest, logout opens the login screen directly, with no confirmation.
        b.logout.performClick()
        assertEquals(LoginActivity::class.java.name, started(guest).component!!.className)

        // Sets the tag that logging out must remove.
        OneSignal.sendTag("userId", "1")
        val user = open("1")
        user.binding.logout.performClick()
        // After a user confirms, logout clears the login flag, id and name, removes the userId tag
        // and finishes to the splash screen.
        press(BUTTON_POSITIVE)
        assertEquals(SplashActivity::class.java.name, started(user).component!!.className)
        assertTrue(user.isFinishing)
        assertEquals(listOf(false, "", ""), listOf(prefUtil.isLoggedIn, prefUtil.id, prefUtil.name))
        assertTrue(!OneSignal.getTags().containsKey("userId"))
    }

    @Test
    fun zoomLevelFitsTheRadius() {
        val map = open()
        // Each doubling of the radius lowers the zoom by 1: 500 m gives 16.5, 1000 m gives 15.5,
        // and 4000 m, two doublings on, gives 13.5.
        assertEquals(16.5f, map.getZoomLevel(500.0), 1e-4f)
        assertEquals(15.5f, map.getZoomLevel(1000.0), 1e-4f)
        assertEquals(13.5f, map.getZoomLevel(4000.0), 1e-4f)
    }

    @Test
    fun nearestStopFollowsTheFixAndTheDirection() {
        val map = open()
        // nearer Exhibition than Market Square
        fix(24.866, 67.032)
        map.binding.closeNearbyView.performClick()
        assertEquals("Exhibition 67.0344", stop(map))
        // A second press clears the selection before the direction is toggled.
        map.binding.closeNearbyView.performClick()

        // Toggling switches routeId from 102 to 101, and the nearest stop becomes the other
        // direction's Exhibition at 67.0340.
        map.binding.toggleRoute.performClick()
        assertEquals(101, map.routeId)
        map.binding.closeNearbyView.performClick()
        assertEquals("Exhibition 67.0340", stop(map))
        map.binding.closeNearbyView.performClick()
        map.binding.toggleRoute.performClick()
        assertEquals(102, map.routeId)
    }

    @Test
    fun refusedOrEmptyStopsReplyLeavesTheMapEmpty() {
        // Route 9 has no stops, so the map shows the toast, hides the raise-hand and nearby
        // buttons and draws no markers.
        prefUtil.addSelectedRouteId("9")
        val empty = open("1")
        waitFor { toast() != null }
        assertEquals("No route data for this route", toast())
        assertEquals(View.INVISIBLE, empty.binding.raiseHand.visibility)
        assertEquals(View.INVISIBLE, empty.binding.closeNearbyView.visibility)
        assertEquals(0, empty.mMap!!.markers.size)

        prefUtil.addSelectedRouteId("1")
        RequestManager.baseServiceUrl = server.baseUrl() + "gone/"
        // loads is false because a refused reply never sets allStops.
        val refused = open("1", loads = false)
        waitFor { toast() == "Server error 404" }
        // The progress dialog also closes after a failed request.
        assertTrue(!refused.progressDialog.isShowing)
        assertEquals(View.INVISIBLE, refused.binding.raiseHand.visibility)
    }

    /**
     * Waits until a fragment with this tag is added, then casts it; the cast throws if the tag
     * holds another type.
     */
    private inline fun <reified T : Fragment> MapActivity.shown(tag: String): T {
        waitFor { supportFragmentManager.findFragmentByTag(tag) != null }
        return supportFragmentManager.findFragmentByTag(tag) as T
    }

    /** Goes through the raise-hand pages, up or down direction, from (lat, lng); returns the search page. */
    private fun search(map: MapActivity, down: Boolean, lat: Double, lng: Double): SearchDriverFragment {
        map.binding.raiseHand.performClick()
        // The pager's pages in order: info, route choice, location and search.
        val pages = (map.shown<RaiseHandMainFragment>("RaiseHandMainFragment").binding.pager.adapter as RaiseHandPagerAdapter).frags
        (pages[0] as RaiseHandInfoFragment).binding.next.performClick()
        (pages[1] as SelectRouteFragment).binding.run { if (down) route2 else route1 }.performClick()
        (pages[1] as SelectRouteFragment).binding.proceed.performClick()
        // Runs the page change that proceed queued before the location page is used.
        shadowOf(getMainLooper()).idle()
        // The position must be set before select reads it.
        fix(lat, lng)
        (pages[2] as SelectLocationFragment).binding.select.performClick()
        return pages[3] as SearchDriverFragment
    }

    /** Raises a hand at Market Square (up direction) through the raise-hand pages; returns the bus marker. */
    private fun raise(map: MapActivity): Marker {
        search(map, false, 24.8560, 67.0270)
        waitFor { map.binding.raiseHandLayout.visibility == View.VISIBLE }
        return map.busMarkers!!.last()!!
    }

    @Test
    fun cancelledSearchStopsAsking() {
        val map = open("1")
        // North Terminal, down direction: no bus within the bus radius
        search(map, true, 24.9080, 67.0324).binding.cancelSearch.performClick() // while the request is out
        // The hand request has reached the server; the sleep and idle let its reply be delivered,
        // and it must raise no toast after the cancel.
        waitFor { TransitServer.lastHand("1") != null }
        Thread.sleep(300)
        shadowOf(getMainLooper()).idle()
        assertNull(toast())

        val page = search(map, true, 24.9080, 67.0324)
        // The search repeats while no bus is found, and this toast shows that a repeat has
        // happened.
        waitFor { toast() == "Still searching..." }
        // Counts the requests so far; after the cancel, 11 s of looper time and a real sleep, no
        // new request may have arrived.
        val asked = TransitServer.uris().size
        page.binding.cancelSearch.performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11))
        Thread.sleep(300)
        assertEquals(asked, TransitServer.uris().size)
    }

    @Test
    fun raiseHandNeedsACardThenFindsABusAndPollsIt() {
        // User 2 has no linked card, so raising a hand brings up the offer to link one.
        val noCard = open("2")
        noCard.binding.raiseHand.performClick()
        waitFor("the card offer") {
            dialogMessage()?.startsWith("This feature is only for customers with linked PSBS Passenger cards.") == true
        }
        // Accepting the offer opens the link card screen.
        press(BUTTON_POSITIVE)
        assertEquals(LinkCardActivity::class.java.name, started(noCard).component!!.className)

        val map = open("1")
        // Snapshot taken before raising, so the polling timer's thread can be found later.
        val before = Thread.getAllStackTraces().keys
        val bus = raise(map)
        assertEquals("BUS-101", bus.title)
        assertTrue(map.mMap!!.markers.containsAll(listOf(bus, map.meMarker)))
        assertEquals("Me", map.meMarker!!.title)
        assertEquals(24.8560, map.meMarker!!.position.latitude, 1e-9)
        // The server recorded the hand against vehicle 1.
        assertEquals(1, TransitServer.lastHand("1").vehicleId)
        // The raise-hand button stays hidden while the hand is up.
        assertEquals(View.INVISIBLE, map.binding.raiseHand.visibility)

        // polled 10 s later: the bus is redrawn where the server has it
        Thread.sleep(10_300)
        // The poll removes the old bus marker and draws a new one.
        waitFor { !map.mMap!!.markers.contains(bus) }
        assertEquals("BUS-101", map.busMarkers!!.last()!!.title)
        assertTrue(map.mMap!!.markers.contains(map.busMarkers!!.last()))
        // closing the map stops the polling
        destroyEnds(timerThreadsSince(before))
    }

    @Test
    fun lowerHandReportsTheCaptainOrPickupAndStopsPolling() {
        val map = open("1")
        raise(map)
        // Lowering asks a question: the positive button lowers the hand as cancelled by the user,
        // and the negative one reports the captain.
        map.binding.lowerHand.performClick()
        press(BUTTON_POSITIVE)
        waitFor { map.binding.raiseHandLayout.visibility == View.INVISIBLE }
        assertEquals("CANCEL_BY_USER", TransitServer.lastHand("1").reason)

        raise(map)
        map.binding.lowerHand.performClick()
        press(BUTTON_NEGATIVE)
        // The negative answer files a violation against vehicle 1 and shows a confirming alert.
        waitFor { TransitServer.violations().isNotEmpty() }
        assertTrue(dialogMessage()!!.startsWith("Your complaint against the captain has been received."))
        assertEquals(View.INVISIBLE, map.binding.raiseHandLayout.visibility)
        assertEquals("DRIVER_VIOLATION", TransitServer.lastHand("1").reason)
        assertEquals("1", TransitServer.violations().single().vehicleId)
        // Only titled markers are compared; once the hand is down, Start and End are the only ones
        // left.
        assertEquals(listOf("Start", "End"), map.mMap!!.markers.mapNotNull { it.title })

        raise(map)
        map.binding.beenPickedUp.performClick()
        // Confirming the pickup ends the hand with the reason SUCCESS.
        press(BUTTON_POSITIVE)
        waitFor { map.binding.raiseHandLayout.visibility == View.INVISIBLE }
        assertEquals("SUCCESS", TransitServer.lastHand("1").reason)
        // Sleeping past the 10 s poll and idling the looper shows that no poll brings the bus
        // marker back after the hand ends.
        Thread.sleep(10_300)
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf("Start", "End"), map.mMap!!.markers.mapNotNull { it.title })
    }

    @Test
    fun flaggedSurveyNeedsEveryAnswerAndClearsTheFlag() {
        val map = open("1", survey = true)
        // The survey appears only after a delay, so the looper clock is moved forward 3 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        val survey = map.shown<SurveyFragment>("SurveyFragment")
        val list = survey.binding.recyclerView
        waitFor { list.adapter?.itemCount == 3 }
        assertEquals("What should we improve?", list.rowAt(0).textOf(R.id.survey_type))
        // Row i shows the input for its question type: text on row 0, a rating on row 1 and a
        // spinner on row 2.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.edit_text, R.id.rating, R.id.spinner).mapIndexed { i, id -> list.rowAt(i).findViewById<View>(id).visibility })
        survey.binding.submit.performClick()
        // Submitting before every question is answered is refused with a toast.
        assertEquals("Please answer all categories.", toast())

        list.rowAt(0).findViewById<EditText>(R.id.edit_text).setText("More buses")
        list.rowAt(1).findViewById<RatingBar>(R.id.rating).rating = 4f
        // Spinner position 1 is sent as "No".
        list.rowAt(2).findViewById<Spinner>(R.id.spinner).setSelection(1)
        list.rowAt(2) // laid out, the spinner reports its selection
        // Runs pending layout work so the spinner's selection is reported before submit.
        shadowOf(getMainLooper()).idle()
        survey.binding.submit.performClick()
        // A successful submit clears the flag and sends the answers as strings in question order,
        // the rating as "4.0", under the user's id; it also removes the fragment.
        waitFor { !prefUtil.surveyAvailable }
        assertEquals(listOf("More buses", "4.0", "No"), TransitServer.surveyAnswers().map { it.rate })
        assertEquals("1", TransitServer.surveyAnswers()[0].passengerId)
        assertTrue(!survey.isAdded)

        // a recycled row shows the answer of the question it now holds
        val adapter = list.adapter as SurveyListAdapter
        // Binding one holder to each position in turn shows that the adapter puts each question's
        // saved answer back into a reused row.
        val holder = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(holder, 0)
        assertEquals("More buses", holder.editText.text.toString())
        adapter.bindViewHolder(holder, 1)
        assertEquals(4f, holder.rating.rating, 0f)
        adapter.bindViewHolder(holder, 2)
        assertEquals(1, holder.spinner.selectedItemPosition)
    }

    @Test
    fun pickNDropInfoShowsUntilOptedOutAndLeadsToTheForm() {
        val map = open("1", pnd = true)
        // With pnd set, the info fragment shows, and proceed opens step 1 of the pick and drop
        // form.
        val info = map.shown<PickNDropInfoFragment>("PickNDropInfoFragment")
        info.binding.proceed.performClick()
        assertEquals(PickNDropStep1Activity::class.java.name, started(map).component!!.className)

        val optedOut = open("1")
        // Runs queued work so that a fragment added after a delay would be present before the
        // check that none is.
        shadowOf(getMainLooper()).idle()
        assertEquals(null, optedOut.supportFragmentManager.findFragmentByTag("PickNDropInfoFragment"))
    }
}
