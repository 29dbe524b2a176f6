/*
 * Checks the alerts list for a user with two alerts. It then switches the stored id and resumes,
 * expecting a user with none and the no-data view. A 404 from a broken base URL must appear as a
 * toast, with the list left empty.
 */
package com.velvovo.psbscustomer.activity

import android.view.View
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.rowAt
import com.velvovo.psbscustomer.textOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class NotificationsActivityTest : JobTest() {
    @Test
    fun listsTheUsersAlertsOrTheNoDataView() {
        prefUtil.addId("1")
        val controller = Robolectric.buildActivity(NotificationsActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.binding.recyclerView
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals("Route 1 diversion", list.rowAt(0).textOf(R.id.title))
        assertEquals("Your card 1000001 was recharged with Rs. 500.", list.rowAt(1).textOf(R.id.message))
        assertEquals(View.INVISIBLE, activity.binding.noDataLayout.visibility)

        prefUtil.addId("2")
        // Resuming fetches again with id 2. list still refers to the same RecyclerView, so its
        // adapter must drop to zero rows rather than keep the old alerts.
        controller.pause().resume()
        waitFor { activity.binding.noDataLayout.visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun refusedReplyShowsTheError() {
        prefUtil.addId("1")
        RequestManager.baseServiceUrl = server.baseUrl() + "gone/"
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        waitFor { toast() == "Server error 404" }
        assertEquals(0, activity.binding.recyclerView.adapter!!.itemCount)
    }
}
