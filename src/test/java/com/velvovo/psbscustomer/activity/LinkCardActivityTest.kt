/*
 * Checks card linking. The correct card number and PIN for user 2 bring up a success alert whose
 * positive button closes the screen. A wrong PIN shows the server's message as a toast, and local
 * checks refuse a short PIN or an empty card number before any request. link builds a new screen
 * for every attempt.
 */
package com.velvovo.psbscustomer.activity

import android.content.DialogInterface.BUTTON_POSITIVE
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class LinkCardActivityTest : JobTest() {
    private fun link(card: String, pin: String) = Robolectric.buildActivity(LinkCardActivity::class.java).setup().get().apply {
        binding.cardNumber.setText(card)
        binding.cardPin.setText(pin)
        binding.linkBtn.performClick()
    }

    @Test
    fun rightCardIsLinkedAndAWrongPinShowsTheServersMessage() {
        prefUtil.addId("2")
        val a = link("1000002", "456")
        waitFor { dialogMessage() == "You have successfully linked this card with your account." }
        // Pressing the positive button on the success alert finishes the screen.
        press(BUTTON_POSITIVE)
        assertTrue(a.isFinishing)
        link("1000002", "999")
        // This attempt uses the same card with a wrong PIN, and the server's message is shown as a
        // toast.
        waitFor { toast() == "Invalid card number or PIN." }
    }

    @Test
    fun pinMustBeThreeCharactersAndCardGiven() {
        link("1000002", "45")
        // The toast is read with no wait, so a two-character PIN is refused during the click
        // itself, before any request.
        assertEquals("Invalid card PIN", toast())
        link("", "456")
        assertEquals("Invalid card number", toast())
    }
}
