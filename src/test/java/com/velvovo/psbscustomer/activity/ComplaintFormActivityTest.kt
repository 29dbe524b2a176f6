/*
 * Follows a complaint from the card's travel history, through the thread screen and the complaint
 * form, to the newly created thread. It also checks that a submit with no usable reply leaves the
 * form open. Each step builds the next activity from the intent the previous one started, read
 * through next() or nextStartedActivity, so the chain runs without a real activity stack. Thread
 * screens are destroyed once read, which stops their polling.
 */
package com.velvovo.psbscustomer.activity

import android.view.View
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.AppInstance
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.cardHistory
import com.velvovo.psbscustomer.fragment.TravelHistoryFragment
import com.velvovo.psbscustomer.next
import com.velvovo.psbscustomer.rowAt
import com.velvovo.psbscustomer.tab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ComplaintFormActivityTest : JobTest() {
    @Test
    fun complaintAboutATripWithoutThreadGoesThroughTheForm() {
        prefUtil.addId("1")
        AppInstance.selectedFeedbackId = "3"
        val history = cardHistory()
        val trips = history.tab<TravelHistoryFragment>().binding.recyclerView
        // The server returns three trips; row 2 is trip 501, which has no complaint thread yet.
        waitFor { trips.adapter!!.itemCount == 3 }
        // The row's complaint button stores its trip in AppInstance.selectedTrip before it starts
        // the thread screen.
        trips.rowAt(2).findViewById<View>(R.id.complaint).performClick()
        assertEquals(501, AppInstance.selectedTrip.id)
        // The thread screen is built from the exact intent the history screen started.
        val detail = Robolectric.buildActivity(ComplaintDetailActivity::class.java, shadowOf(history).nextStartedActivity).setup()
        // Because trip 501 has no thread, the reply makes the thread screen start the complaint
        // form; next() returns that intent.
        val formIntent = next(detail.get())
        detail.destroy()
        assertEquals(ComplaintFormActivity::class.java.name, formIntent.component!!.className)

        val form = Robolectric.buildActivity(ComplaintFormActivity::class.java, formIntent).setup().get()
        // Eight complaint types arrive as tag views, and tapping child 5 selects one of them.
        assertEquals(8, form.binding.tagview.childCount)
        form.binding.tagview.getChildAt(5).performClick()
        form.binding.submit.performClick()
        // A chosen type alone is not enough: an empty subject is refused with a toast and no
        // request is sent.
        assertEquals("Please input a subject", toast())
        form.binding.subject.setText("Driver skipped my stop")
        form.binding.submit.performClick()
        // A successful submit starts a thread screen for the new complaint, and that screen shows
        // the subject just entered.
        val thread = Robolectric.buildActivity(ComplaintDetailActivity::class.java, next(form)).setup()
        waitFor { thread.get().binding.scrollView.visibility == View.VISIBLE }
        assertEquals("Driver skipped my stop", thread.get().binding.complaint.text.toString())
        thread.destroy()
    }

    @Test
    fun emptyReplyKeepsTheFormOpen() {
        // Requests under the gone/ path are refused by the test server, so the submit gets no
        // usable reply.
        RequestManager.baseServiceUrl = server.baseUrl() + "gone/"
        val form = Robolectric.buildActivity(ComplaintFormActivity::class.java).setup().get()
        form.binding.subject.setText("Late bus")
        form.binding.submit.performClick()
        // The progress dialog closes once the reply has been handled; after that the form must
        // neither finish nor start another screen.
        waitFor { !form.progressDialog.isShowing }
        assertFalse(form.isFinishing)
        assertNull(shadowOf(form).nextStartedActivity)
    }
}
