/*
 * Exercises the card list screen against the test server. User 1 starts with one linked card.
 * Linking a second card through RequestManager and then firing the SwipeRefreshLayout listener
 * must grow the list to two rows. Taps on the rows are checked through the intent they start and
 * through the fragment found by its tag. The second test swaps the saved user id and reloads by
 * pause and resume. It then points the base URL at a missing path and checks that a 404 leaves the
 * rows already loaded in place.
 */
package com.velvovo.psbscustomer.activity

import android.os.Looper.getMainLooper
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.fragment.RechargeRequestFragment
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.rowAt
import com.velvovo.psbscustomer.textOf
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MyCardsActivityTest : JobTest() {
    @Test
    fun listsLinkedCardsAndOpensHistoryAndRecharge() {
        prefUtil.addId("1")
        val activity = Robolectric.buildActivity(MyCardsActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        // The list fills asynchronously after setup, so row assertions have to wait until the
        // adapter reports the one card.
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("1000001", list.rowAt(0).textOf(R.id.card_no))
        assertEquals("Rs. 450.00", list.rowAt(0).textOf(R.id.balance))
        assertEquals(View.INVISIBLE, activity.binding.noDataLayout.visibility)

        // a card linked meanwhile shows after a pull to refresh
        var linked = false
        RequestManager().linkCard("1", "456", "1000002", object : RESTCallback {
            override fun onSuccess(o: Any?) { linked = true }
            override fun onFailure(error: String?) = fail(error)
        })
        waitFor { linked }
        // Reading the private mListener field by reflection lets the test run the callback a pull
        // gesture would run, without simulating touch. getDeclaredField throws if the library has
        // no field by that name.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(activity.binding.refresher) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { list.adapter!!.itemCount == 2 }

        list.rowAt(0).performClick()
        val history = shadowOf(activity).nextStartedActivity
        assertEquals(HistoryActivity::class.java.name, history.component!!.className)
        assertEquals("1000001", history.getStringExtra("card_number"))

        list.rowAt(1).findViewById<View>(R.id.recharge).performClick()
        // The recharge click commits its fragment through the main looper, so the looper must be
        // idled before the tag lookup, or the cast would meet null.
        shadowOf(getMainLooper()).idle()
        val recharge = activity.supportFragmentManager.findFragmentByTag("RechargeRequestFragment") as RechargeRequestFragment
        assertEquals("1000002", recharge.binding.cardNumber.text.toString())
        assertEquals("1200.00", recharge.binding.balance.text.toString())
    }

    @Test
    fun showsNoDataViewForNoCardsAndKeepsListOnRefusedReply() {
        prefUtil.addId("2")
        val controller = Robolectric.buildActivity(MyCardsActivity::class.java).setup()
        val activity = controller.get()
        waitFor { activity.binding.noDataLayout.visibility == View.VISIBLE }
        assertEquals(0, activity.binding.recyclerView.adapter!!.itemCount)

        prefUtil.addId("1")
        // Pause and resume make the screen fetch again with the id now stored, which is how the
        // test moves from no cards to one.
        controller.pause().resume()
        waitFor { activity.binding.recyclerView.adapter!!.itemCount == 1 }
        // Every later request goes to a path the server answers with 404. The next reload
        // therefore fails, and the one row already shown must survive it.
        RequestManager.baseServiceUrl = server.baseUrl() + "gone/"
        controller.pause().resume()
        waitFor { toast() == "Server error 404" }
        assertEquals(1, activity.binding.recyclerView.adapter!!.itemCount)
    }
}
