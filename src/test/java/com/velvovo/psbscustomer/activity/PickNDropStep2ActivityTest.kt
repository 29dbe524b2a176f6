/*
 * Starts step 2 directly with the extras step 1 would pass. It checks that a missing drop-off
 * lists both drop-off problems without contacting the server. It also checks that an unreachable
 * server shows the connection error in a dialog.
 */
package com.velvovo.psbscustomer.activity

import android.content.Intent
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.pickPin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import transit.TransitServer

class PickNDropStep2ActivityTest : JobTest() {
    /**
     * Passing lat_long and pick_address makes the pickup half valid, so only drop-off problems can
     * appear.
     */
    private fun step2() = Robolectric.buildActivity(PickNDropStep2Activity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PickNDropStep2Activity::class.java)
            .putExtra("lat_long", "24.8475,67.001").putExtra("pick_address", "12 Harbour Road")).setup().get()

    @Test
    fun everyMissingDropOffFieldIsListed() {
        val a = step2()
        a.binding.proceed.performClick()
        assertEquals("Please validate following:\n\nDrop Off Address\nDrop Off Pin Location\n", dialogMessage())
        assertTrue(TransitServer.pickNDrops().isEmpty())
    }

    @Test
    fun unreachableServerShowsTheError() {
        val a = step2()
        pickPin(a, a.binding.destPickupLocationPin, 24.9080, 67.0320)
        a.binding.destinationAddress.setText("North Terminal")
        server.stop()
        a.binding.proceed.performClick()
        waitFor { dialogMessage()?.startsWith("Failed to connect") == true }
    }
}
