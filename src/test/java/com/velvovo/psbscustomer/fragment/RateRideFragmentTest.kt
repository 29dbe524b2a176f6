/*
 * Tests rating a trip from the travel history tab of a card's history screen. trips opens that
 * screen, moves the pager to the second tab and waits for three trips. openRating taps a row's
 * rate button and waits for the rating dialog fragment to resume. A successful rating needs all
 * three category bars set; it then removes the fragment and shows the trip as Rated on a freshly
 * loaded tab. A 404 on opening and a stopped server on submit must both leave the user where they
 * were.
 */
package com.velvovo.psbscustomer.fragment

import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.cardHistory
import com.velvovo.psbscustomer.rowAt
import com.velvovo.psbscustomer.tab
import com.velvovo.psbscustomer.textOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RateRideFragmentTest : JobTest() {
    /** The travel history tab of card 1000001, loaded. */
    private fun trips(): TravelHistoryFragment {
        val history = cardHistory()
        // Page 1 holds the travel history. The tab helper fetches that fragment once the pager has
        // moved.
        history.binding.pager.currentItem = 1
        val tab = history.tab<TravelHistoryFragment>()
        waitFor { tab.binding.recyclerView.adapter!!.itemCount == 3 }
        return tab
    }

    private fun openRating(tab: TravelHistoryFragment): RateRideFragment {
        tab.binding.recyclerView.rowAt(1).findViewById<View>(R.id.rate).performClick()
        // The fragment is looked up in the tab's child manager, and only once it has resumed are
        // its views ready for the test.
        waitFor { tab.childFragmentManager.findFragmentByTag("RateRideFragment")?.isResumed == true }
        return tab.childFragmentManager.findFragmentByTag("RateRideFragment") as RateRideFragment
    }

    /**
     * Sets a category's stars directly on the row's RatingBar, as a user's drag would.
     */
    private fun RecyclerView.rate(row: Int, stars: Float) {
        rowAt(row).findViewById<RatingBar>(R.id.rating).rating = stars
    }

    @Test
    fun ratesEveryTypeAndTheTripThenShowsRated() {
        prefUtil.addId("1")
        val tab = trips()
        assertEquals("Rated", tab.binding.recyclerView.rowAt(0).textOf(R.id.rate))
        assertEquals("Rate This Ride", tab.binding.recyclerView.rowAt(1).textOf(R.id.rate))
        val rating = openRating(tab)
        val types = rating.binding.recyclerView
        assertEquals(listOf("Cleanliness", "Driving", "Punctuality"), (0..2).map { types.rowAt(it).textOf(R.id.rating_type) })
        types.rate(0, 4f)
        types.rate(1, 5f)
        rating.binding.submit.performClick()
        // With the third category still unset, the submit is refused before any request is made.
        assertEquals("Please rate all categories.", toast())
        types.rate(2, 3f)
        rating.binding.submit.performClick()
        waitFor { toast() == "Submitted Successfully!" }
        assertTrue(!rating.isAdded)
        // trips builds a new history screen, so Rated here comes from the server's reloaded data,
        // not from the old row.
        assertEquals("Rated", trips().binding.recyclerView.rowAt(1).textOf(R.id.rate))
    }

    @Test
    fun refusedRepliesKeepTheUserWhereTheyWere() {
        val tab = trips()
        // With the base URL broken, the rate tap's request fails and the 404 is shown as a toast.
        RequestManager.baseServiceUrl = server.baseUrl() + "gone/"
        tab.binding.recyclerView.rowAt(1).findViewById<View>(R.id.rate).performClick()
        waitFor { toast() == "Server error 404" }

        RequestManager.baseServiceUrl = server.baseUrl()
        val rating = openRating(tab)
        (0..2).forEach { rating.binding.recyclerView.rate(it, 4f) }
        server.stop()
        rating.binding.submit.performClick()
        // Waits for a toast other than the earlier 404, namely the connection error. The dialog
        // must still be showing, so the chosen ratings are kept.
        waitFor { toast() != "Server error 404" }
        assertTrue(rating.dialog!!.isShowing)
        assertTrue(toast() != "Submitted Successfully!")
    }
}
