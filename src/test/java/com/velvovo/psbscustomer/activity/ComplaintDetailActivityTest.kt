/*
 * Exercises the complaint thread screen: loading a trip's thread, sending a reply, the 10 s
 * polling that refreshes the thread, and what happens when a reply arrives after the screen has
 * closed or the server refuses. Each test puts the shared state (prefUtil,
 * AppInstance.selectedTrip or selectedFeedbackId) in place before the activity is built, because
 * the activity reads that state when it starts. The controller field lets the @After step destroy
 * every activity and so stop its timer. The polling test sleeps for real time past the interval
 * rather than advancing the looper clock.
 */
package com.velvovo.psbscustomer.activity

import android.os.Looper.getMainLooper
import android.view.View
import com.velvovo.psbscustomer.AppInstance
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.network.model.travelhistory.CustomerTravelDetail
import com.velvovo.psbscustomer.rowAt
import com.velvovo.psbscustomer.textOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import transit.TransitServer

class ComplaintDetailActivityTest : JobTest() {
    private lateinit var controller: ActivityController<ComplaintDetailActivity>

    /**
     * setup() drives the activity through create, start and resume and makes it visible, so the
     * first load begins at once.
     */
    private fun open() = Robolectric.buildActivity(ComplaintDetailActivity::class.java).setup().also { controller = it }.get()

    @After
    fun stopPolling() { controller.destroy() } // onDestroy stops its 10 s timer

    @Test
    fun showsThreadSendsReplyAndPolls() {
        prefUtil.addId("1")
        prefUtil.addName("Ali Raza")
        // Trip 502 has a complaint thread on the server, and its stop names fill the header.
        AppInstance.selectedTrip = CustomerTravelDetail().apply { id = 502; instopname = "Market Square"; outstopname = "Temple Circle" }
        val activity = open()
        // The scroll view turns visible only once the thread has loaded; the assertions below read
        // fields inside it.
        waitFor { activity.binding.scrollView.visibility == View.VISIBLE }
        assertEquals("The seats were dirty.", activity.binding.complaint.text.toString())
        assertEquals("Ali Raza", activity.binding.fullName.text.toString())
        assertEquals("Market Square", activity.binding.startStop.text.toString())
        // The server's reply sits in row 0 in the message_r view, while the user's own message
        // lands in message_l.
        assertEquals("Sorry, the bus has been sent for cleaning.", activity.binding.recyclerView.rowAt(0).textOf(R.id.message_r))

        activity.binding.messageEt.setText("Thank you")
        activity.binding.sendBtn.performClick()
        // The sent text shows at once as row 1, before any poll has confirmed it.
        assertEquals("Thank you", activity.binding.recyclerView.rowAt(1).textOf(R.id.message_l))
        // the next poll, 10 s on, brings the reply back from the server
        Thread.sleep(10_500)
        // A reply added on the spot has no id. A non-null id on the last reply means a poll has
        // replaced the list with the server's copy.
        waitFor { activity.replies.last().id != null }
        // The thread runs oldest first: the server's reply, then the customer's.
        assertEquals(listOf("Sorry, the bus has been sent for cleaning.", "Thank you"), activity.replies.map { it.details })
    }

    @Test
    fun replyAfterClosingIsDropped() {
        AppInstance.selectedTrip = CustomerTravelDetail().apply { id = 501 } // no complaint yet: the reply would open the form
        // Only create() runs, not setup(), so the activity sends its first request but is never
        // resumed.
        controller = Robolectric.buildActivity(ComplaintDetailActivity::class.java).create()
        val activity = controller.get()
        // Finishing before the reply arrives matters because the reply for trip 501 would
        // otherwise start the complaint form.
        activity.finish() // back while the first poll is out
        // The server records every request URI; this waits until trip 501's complainttype request
        // has reached it.
        waitFor { TransitServer.uris().any { it.endsWith("/501/complainttype") } }
        // The sleep gives the reply time to return, and idling the main looper delivers anything
        // it posted before the check that nothing was started.
        Thread.sleep(500)
        shadowOf(getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun refusedThreadShowsTheServersMessage() {
        // The server has no thread for feedback id 99 and refuses it; the dialog shows the
        // server's own message.
        AppInstance.selectedFeedbackId = "99"
        open()
        waitFor { dialogMessage() == "Complaint not found." }
    }
}
