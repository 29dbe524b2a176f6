/*
 * Walks the two-step pick-and-drop flow end to end. Step 1 takes the pickup pin and address and
 * starts step 2 with them. Step 2 adds the drop-off and working days and posts a request whose
 * fare the dialog shows. Continue then opens the full form, filled in from the chain of intents.
 * Submitting that form must post a second request whose location and day fields match the first,
 * so no value is lost across the three screens.
 */
package com.velvovo.psbscustomer.activity

import android.content.DialogInterface.BUTTON_POSITIVE
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.pickPin
import com.velvovo.psbscustomer.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import transit.TransitServer

class PickNDropStep1ActivityTest : JobTest() {
    @Test
    fun pickupThenDropOffGivesTheFareAndContinueOpensTheForm() {
        prefUtil.addId("1")
        prefUtil.addName("Ali Raza")
        prefUtil.addPhone("03001234567")
        val step1 = Robolectric.buildActivity(PickNDropStep1Activity::class.java).setup().get()
        pickPin(step1, step1.binding.pickupLocationPin, 24.8475, 67.0010)
        step1.binding.pickupAddress.setText("12 Harbour Road")
        step1.binding.proceed.performClick()
        val next = shadowOf(step1).nextStartedActivity
        assertEquals(PickNDropStep2Activity::class.java.name, next.component!!.className)

        // Step 2 is built from the intent step 1 started, so it sees exactly the extras step 1 put
        // there.
        val step2 = Robolectric.buildActivity(PickNDropStep2Activity::class.java, next).setup().get()
        pickPin(step2, step2.binding.destPickupLocationPin, 24.9080, 67.0320)
        step2.binding.destinationAddress.setText("North Terminal")
        step2.binding.d6.isChecked = true
        step2.binding.proceed.performClick()
        waitFor { dialogMessage()?.contains("Rs.") == true }
        val sent = TransitServer.pickNDrops().single()
        assertEquals("12 Harbour Road", sent["pickup_place_name"].asString)
        assertEquals("24.8475", sent["pickup_latitude"].asString)
        assertEquals("67.032", sent["dropoff_longitude"].asString)
        assertEquals("6", sent["working_days_per_week"].asString)
        val fare = sent["fare_for_pickup_point_and_drop_service"].asInt
        assertNotEquals(0, fare)
        assertTrue(dialogMessage()!!.endsWith("Rs. $fare"))

        press(BUTTON_POSITIVE) // Continue Further
        val form = shadowOf(step2).nextStartedActivity
        assertEquals(PickNDropFormActivity::class.java.name, form.component!!.className)
        val a = Robolectric.buildActivity(PickNDropFormActivity::class.java, form).setup().get()
        // Coordinates come back as text without trailing zeros; for example, 24.9080 becomes
        // 24.908.
        assertEquals(listOf("24.8475,67.001", "12 Harbour Road", "24.908,67.032", "North Terminal"),
            listOf(a.binding.locationPinValue, a.binding.pickupAddress, a.binding.destLocationPinValue, a.binding.destinationAddress).map { it.text.toString() })
        assertTrue(a.binding.d6.isChecked)
        // Name and phone were saved in preferences above, so the CNIC is the only field the form
        // still needs before it submits.
        a.binding.cnic.setText("4210112345671")
        a.binding.submit.performClick()
        waitFor { TransitServer.pickNDrops().size == 2 }
        val keys = listOf("pickup_place_name", "pickup_latitude", "pickup_longitude", "dropoff_place_name", "dropoff_latitude", "dropoff_longitude", "working_days_per_week")
        // Each listed field of the second request must equal the same field of the first, which
        // proves the form resent what the steps collected.
        assertEquals(keys.map { sent[it] }, keys.map { TransitServer.pickNDrops()[1][it] })
    }

    @Test
    fun asksForThePinThenTheAddress() {
        // Validation checks the pin before the address. With only an address, the pin message
        // shows; with only a pin, the address message shows. In neither case does step 2 start.
        val step1 = Robolectric.buildActivity(PickNDropStep1Activity::class.java).setup().get()
        step1.binding.pickupAddress.setText("12 Harbour Road")
        step1.binding.proceed.performClick()
        assertEquals("Please select location", dialogMessage())
        pickPin(step1, step1.binding.pickupLocationPin, 24.8475, 67.0010)
        step1.binding.pickupAddress.setText("")
        step1.binding.proceed.performClick()
        assertEquals("Please input address", dialogMessage())
        assertNotEquals(PickNDropStep2Activity::class.java.name, shadowOf(step1).nextStartedActivity?.component?.className)
    }
}
