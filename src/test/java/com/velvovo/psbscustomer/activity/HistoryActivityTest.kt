/*
 * Checks the card history screen's two tabs, transactions and travel history. Each tab loads its
 * own list from the server and shows it newest first. cardHistory opens the screen and tab<T>()
 * returns a tab's fragment. The second test sends both requests to a refused path and checks that
 * each tab closes its progress dialog and stays empty.
 */
package com.velvovo.psbscustomer.activity

import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.cardHistory
import com.velvovo.psbscustomer.fragment.TransactionsFragment
import com.velvovo.psbscustomer.fragment.TravelHistoryFragment
import com.velvovo.psbscustomer.rowAt
import com.velvovo.psbscustomer.tab
import com.velvovo.psbscustomer.textOf
import org.junit.Assert.assertEquals
import org.junit.Test

class HistoryActivityTest : JobTest() {
    @Test
    fun showsTransactionsAndTripsNewestFirst() {
        val activity = cardHistory()
        // Tab titles in order: index 0 holds transactions and index 1 holds trips.
        assertEquals(listOf("Transactions", "Travel history"), (0..1).map { activity.binding.tabLayout.getTabAt(it)!!.text })
        val transactions = activity.tab<TransactionsFragment>().binding.recyclerView
        val trips = activity.tab<TravelHistoryFragment>().binding.recyclerView
        // The two lists load separately, so the wait requires each one to reach its full count.
        waitFor { transactions.adapter!!.itemCount == 4 && trips.adapter!!.itemCount == 3 }
        // Newest first, so the 500 entry comes last.
        assertEquals(listOf("PKR -20", "PKR -20", "PKR -30", "PKR 500"), (0..3).map { transactions.rowAt(it).textOf(R.id.amount) })
        // the server sent 2024-06-05 18:10:00, as the trips' times are read
        assertEquals("05 06 2024 06:10 PM", transactions.rowAt(0).textOf(R.id.date_time))
        // The end stop of each trip, newest trip first.
        assertEquals(listOf("Harbour Gate", "Temple Circle", "Exhibition"), (0..2).map { trips.rowAt(it).textOf(R.id.end) })
    }

    @Test
    fun refusedRepliesLeaveBothTabsEmpty() {
        RequestManager.baseServiceUrl = server.baseUrl() + "gone/"
        val activity = cardHistory()
        // Each fragment has its own progress dialog; both closed means both refused replies have
        // been handled.
        waitFor { !activity.tab<TransactionsFragment>().progressDialog!!.isShowing && !activity.tab<TravelHistoryFragment>().progressDialog!!.isShowing }
        assertEquals(0, activity.tab<TransactionsFragment>().binding.recyclerView.adapter!!.itemCount)
        assertEquals(0, activity.tab<TravelHistoryFragment>().binding.recyclerView.adapter!!.itemCount)
        // The 404 reply is turned into this toast text.
        assertEquals("Server error 404", toast())
    }
}
