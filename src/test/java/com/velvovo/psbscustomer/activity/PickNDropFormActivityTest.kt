/*
 * Tests the one-page pick-and-drop request form. fill supplies every field except name and phone,
 * choosing both pins through pickPin, so each test settles the contact details either through
 * saved preferences or by typing them. The main test submits three times on the same activity. The
 * first answer is yes, which must record interested as 1 and reopen the map with clear-top. The
 * second is no, recorded as 0. The third is given after the server list is emptied, so the reply
 * cannot be parsed and the progress dialog must be closed.
 */
package com.velvovo.psbscustomer.activity

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.clearServerList
import com.velvovo.psbscustomer.pickPin
import com.velvovo.psbscustomer.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import transit.TransitServer

class PickNDropFormActivityTest : JobTest() {
    private fun form() = Robolectric.buildActivity(PickNDropFormActivity::class.java).setup().get()

    private fun fill(a: PickNDropFormActivity) {
        a.binding.cnic.setText("4210112345671")
        a.binding.pickupAddress.setText("12 Harbour Road")
        pickPin(a, a.binding.pickupLocationPin, 24.8475, 67.0010)
        a.binding.destinationAddress.setText("North Terminal")
        pickPin(a, a.binding.destPickupLocationPin, 24.9080, 67.0320)
    }

    /**
     * Peeks rather than pops, so waitFor can check repeatedly without consuming the started
     * intent.
     */
    private fun mapOpened(a: PickNDropFormActivity) = shadowOf(a).peekNextStartedActivity()?.component?.className == MapActivity::class.java.name

    @Test
    fun submitShowsTheServersFareAndTheAnswerUpdatesTheRequest() {
        prefUtil.addId("1")
        prefUtil.addName("Ali Raza")
        prefUtil.addPhone("03001234567")
        val a = form()
        fill(a)
        // Trailing zeros are dropped from the shown pin, so 67.0010 reads as 67.001.
        assertEquals("24.8475,67.001", a.binding.locationPinValue.text.toString())
        a.binding.d5.isChecked = true
        a.binding.submit.performClick()
        waitFor { dialogMessage()?.contains("Rs.") == true }
        val sent = TransitServer.pickNDrops().single()
        assertEquals("Ali Raza", sent["name"].asString)
        assertEquals("24.908", sent["dropoff_latitude"].asString)
        assertEquals("5", sent["working_days_per_week"].asString)
        // The server computes the fare, so the test reads it from the stored request. It only
        // requires the fare to be nonzero and to end the dialog text, as in Rs. 350 for a fare of
        // 350.
        val fare = sent["fare_for_pickup_point_and_drop_service"].asInt
        assertNotEquals(0, fare)
        assertTrue(dialogMessage()!!.endsWith("Rs. $fare"))

        press(BUTTON_POSITIVE) // I'm Interested
        waitFor { dialogMessage() == "Our representative will contact you soon to align with our service." }
        assertEquals("1", TransitServer.pickNDrops()[0]["interested"].asString)
        press(BUTTON_POSITIVE)
        val map = shadowOf(a).nextStartedActivity
        assertEquals(MapActivity::class.java.name, map.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, map.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        assertTrue(prefUtil.dontShowPnD)

        a.binding.submit.performClick()
        waitFor { dialogMessage()?.contains("Rs.") == true }
        press(BUTTON_NEGATIVE) // May be Next Time
        waitFor { mapOpened(a) }
        assertEquals("0", TransitServer.pickNDrops()[1]["interested"].asString)

        a.binding.submit.performClick()
        waitFor { dialogMessage()?.contains("Rs.") == true }
        // the request is gone from the server, so the answer is refused
        clearServerList("pickNDrops")
        press(BUTTON_NEGATIVE)
        waitFor { toast() == "Unable to parse response" }
        assertFalse(a.progressDialog.isShowing)
    }

    @Test
    fun everyMissingFieldIsListedAndNothingIsSent() {
        val a = form()
        a.binding.submit.performClick()
        // With nothing entered, each failing check adds its own line. The empty phone fails both
        // the presence check and the 11-digit check.
        assertEquals("Please validate following:\n\nFull Name\nPhone Number\nPhone Number must be 11 digits long\n" +
                "CNIC Number\nPickup Address\nPickup Pin Location\nDrop Off Address\nDrop Off Pin Location\n", dialogMessage())
        a.binding.name.setText("Ali Raza")
        // Ten digits, so only the length rule remains in the second alert.
        a.binding.phone.setText("0300123456")
        fill(a)
        a.binding.submit.performClick()
        assertEquals("Please validate following:\n\nPhone Number must be 11 digits long\n", dialogMessage())
        assertTrue(TransitServer.pickNDrops().isEmpty())
    }

    @Test
    fun unreachableServerShowsTheErrorAndNoFare() {
        prefUtil.addName("Ali Raza")
        prefUtil.addPhone("03001234567")
        val a = form()
        fill(a)
        // With the server stopped, the fare request cannot connect, and the dialog shows that
        // error instead of a fare.
        server.stop()
        a.binding.submit.performClick()
        waitFor { dialogMessage()?.startsWith("Failed to connect") == true }
    }
}
