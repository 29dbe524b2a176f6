package com.velvovo.psbscustomer.activity

import android.content.Intent
import android.view.View
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.AppInstance
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.fragment.TravelHistoryFragment
import com.velvovo.psbscustomer.network.model.travelhistory.CustomerTravelDetail
import com.velvovo.psbscustomer.rowAt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ComplaintFormActivityTest : JobTest() {
    @After
    fun forgetSelection() {
        AppInstance.selectedTrip = CustomerTravelDetail()
        AppInstance.selectedFeedbackId = ""
    }

    @Test
    fun complaintAboutATripWithoutThreadGoesThroughTheForm() {
        prefUtil.addId("1")
        AppInstance.selectedFeedbackId = "3"
        val history = Robolectric.buildActivity(HistoryActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HistoryActivity::class.java).putExtra("card_number", "1000001")
        ).setup().get()
        val trips = history.supportFragmentManager.fragments.filterIsInstance<TravelHistoryFragment>().single().binding.recyclerView
        waitFor { trips.adapter!!.itemCount == 3 }
        trips.rowAt(2).findViewById<View>(R.id.complaint).performClick()
        assertEquals(501, AppInstance.selectedTrip.id)
        val detail = Robolectric.buildActivity(ComplaintDetailActivity::class.java, shadowOf(history).nextStartedActivity).setup()
        waitFor { detail.get().isFinishing }
        val formIntent = shadowOf(detail.get()).nextStartedActivity
        detail.destroy()
        assertEquals(ComplaintFormActivity::class.java.name, formIntent.component!!.className)

        val form = Robolectric.buildActivity(ComplaintFormActivity::class.java, formIntent).setup().get()
        assertEquals(8, form.binding.tagview.childCount)
        form.binding.tagview.getChildAt(5).performClick()
        form.binding.submit.performClick()
        assertEquals("Please input a subject", toast())
        form.binding.subject.setText("Driver skipped my stop")
        form.binding.submit.performClick()
        waitFor { form.isFinishing }
        val thread = Robolectric.buildActivity(ComplaintDetailActivity::class.java, shadowOf(form).nextStartedActivity).setup()
        waitFor { thread.get().binding.scrollView.visibility == View.VISIBLE }
        assertEquals("Driver skipped my stop", thread.get().binding.complaint.text.toString())
        thread.destroy()
    }

    @Test
    fun emptyReplyKeepsTheFormOpen() {
        RequestManager.baseServiceUrl = server.baseUrl() + "gone/"
        val form = Robolectric.buildActivity(ComplaintFormActivity::class.java).setup().get()
        form.binding.subject.setText("Late bus")
        form.binding.submit.performClick()
        waitFor { !form.progressDialog.isShowing }
        assertFalse(form.isFinishing)
        assertNull(shadowOf(form).nextStartedActivity)
    }
}
