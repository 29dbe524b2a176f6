package com.velvovo.psbscustomer

import android.app.Dialog
import android.os.Looper.getMainLooper
import android.widget.TextView
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.network.model.travelhistory.CustomerTravelDetail
import com.velvovo.psbscustomer.util.PrefUtil
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import transit.TransitServer

/** Each test gets a transit backend replacement with fresh seeded state, and the app is pointed at it. */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    lateinit var server: TransitServer

    @Before
    fun startServer() {
        server = TransitServer.start(0)
        RequestManager.baseServiceUrl = server.baseUrl()
        // Process-wide state of the app outlives one test in the same sandbox.
        AppInstance.selectedTrip = CustomerTravelDetail()
        AppInstance.selectedFeedbackId = ""
    }

    @After
    fun stopServer() = server.stop()

    val prefUtil get() = PrefUtil(RuntimeEnvironment.getApplication())

    /** Runs the main looper until [done] holds: replies arrive on OkHttp's threads and are posted back. */
    fun waitFor(what: String = "a reply", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    fun dialogMessage(): String? =
        latestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
