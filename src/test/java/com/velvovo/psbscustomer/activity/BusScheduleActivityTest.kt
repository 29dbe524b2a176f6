/*
 * Checks that the bus schedule screen splits the server's vehicles into an up list and a down
 * list, and shows an alert when there are none. Each test builds the activity through its whole
 * lifecycle and waits for the asynchronous load to fill an adapter or show the dialog. It then
 * reads the adapters' data, which the helper on the next line turns into vehicle numbers so the
 * order can be compared directly.
 */
package com.velvovo.psbscustomer.activity

import androidx.recyclerview.widget.RecyclerView
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.adapter.BusScheduleAdapter
import com.velvovo.psbscustomer.clearServerList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class BusScheduleActivityTest : JobTest() {
    /**
     * Casts to BusScheduleAdapter, so it throws ClassCastException if the list holds any other
     * adapter. It yields the vehicle numbers in display order.
     */
    private fun RecyclerView.buses() = (adapter as BusScheduleAdapter).data.map { it.vehicleNo }

    @Test
    fun upAndDownListsShowNewestStartFirst() {
        val a = Robolectric.buildActivity(BusScheduleActivity::class.java).setup().get()
        // Waits on the down list alone because both lists are filled by the same load; the up list
        // is read right after.
        waitFor { a.binding.downRecyclerView.adapter!!.itemCount > 0 }
        // Three buses run up and one runs down. The up list's order is the newest-start-first
        // order the test name describes.
        assertEquals(listOf("BUS-201", "BUS-101", "BUS-103"), a.binding.upRecyclerView.buses())
        assertEquals(listOf("BUS-102"), a.binding.downRecyclerView.buses())
    }

    @Test
    fun noBusesShowsTheAlert() {
        // The server has no endpoint that takes buses off; empty its vehicle list directly.
        clearServerList("vehicles")
        val a = Robolectric.buildActivity(BusScheduleActivity::class.java).setup().get()
        // The wait ends only on this exact alert text, so a different empty-state message would
        // time out.
        waitFor { dialogMessage() == "No buses on the route right now, please try again later." }
        // Adding both counts checks in one assertion that neither list holds a row.
        assertEquals(0, a.binding.upRecyclerView.adapter!!.itemCount + a.binding.downRecyclerView.adapter!!.itemCount)
    }
}
