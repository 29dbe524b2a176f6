/*
 * Exercises the booking form with the test server. A filled form with a stored name and phone
 * sends one booking and closes after the alert. An empty form lists every missing field and sends
 * nothing. A stopped server leaves the screen open and shows the connection error.
 */
package com.velvovo.psbscustomer.activity

import android.content.DialogInterface.BUTTON_POSITIVE
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import transit.TransitServer

class BookingActivityTest : JobTest() {
    private fun booking() = Robolectric.buildActivity(BookingActivity::class.java).setup().get()

    private fun fill(a: BookingActivity) {
        a.binding.pickup.setText("12 Harbour Road")
        a.binding.destination.setText("Airport")
        a.binding.stayTime.setText("2 hours")
        // Checking round is expected to go out as triptype 2.
        a.binding.round.isChecked = true
    }

    @Test
    fun submitShowsSuccessAndCloses() {
        // Name and phone come from stored preferences, not from the form fields filled below.
        prefUtil.addName("Ali Raza")
        prefUtil.addPhone("03001234567")
        val a = booking()
        fill(a)
        a.binding.submit.performClick()
        waitFor { dialogMessage() == "You booking request has been submitted, our representative will contact you soon." }
        val sent = TransitServer.bookings().single()
        assertEquals(listOf("Ali Raza", "03001234567", "2", "12 Harbour Road", "Airport", "2 hours"),
            listOf(sent.name, sent.phone, sent.triptype, sent.pickupAddress, sent.destinationAddress, sent.staytime))
        press(BUTTON_POSITIVE)
        assertTrue(a.isFinishing)
    }

    @Test
    fun everyEmptyFieldIsListedAndNothingIsSent() {
        booking().binding.submit.performClick()
        // Name and phone head the list because nothing was stored for them in this test.
        assertEquals("Please validate following:\n\nFull Name\nPhone Number\nPickup Address\nDestination Address\nStay Time\n",
            dialogMessage())
        assertTrue(TransitServer.bookings().isEmpty())
    }

    @Test
    fun unreachableServerShowsTheErrorAndStays() {
        prefUtil.addName("Ali Raza")
        prefUtil.addPhone("03001234567")
        val a = booking()
        fill(a)
        // Stopping the server after the screen is built makes only the submit call fail.
        server.stop()
        a.binding.submit.performClick()
        waitFor { dialogMessage()?.startsWith("Failed to connect") == true }
        assertFalse(a.isFinishing)
    }
}
