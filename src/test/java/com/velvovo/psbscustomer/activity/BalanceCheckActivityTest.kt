/*
 * Checks the balance screen against the test server. A correct card and PIN show the balance and a
 * wrong PIN shows a toast, while a short PIN or an empty card number is refused at once with a
 * toast.
 */
package com.velvovo.psbscustomer.activity

import com.velvovo.psbscustomer.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import transit.TransitServer

class BalanceCheckActivityTest : JobTest() {
    /**
     * Each call builds a fresh screen, fills both fields and presses the button.
     */
    private fun check(card: String, pin: String) = Robolectric.buildActivity(BalanceCheckActivity::class.java).setup().get().apply {
        binding.cardNumber.setText(card)
        binding.cardPin.setText(pin)
        binding.getBalance.performClick()
    }

    @Test
    fun rightCardShowsTheBalanceAndWrongPinAToast() {
        check("1000001", "123")
        waitFor { dialogMessage() == "The balance for card number 123-1000001 is Rs. 450.0" }
        assertFalse(TransitServer.uris().last().contains("123")) // the PIN is not in the URL
        check("1000001", "456")
        waitFor { toast() == "Invalid PIN or card number" }
    }

    @Test
    fun pinMustBeThreeCharactersAndCardGiven() {
        check("1000001", "12")
        // No waitFor is needed, because the length check answers before this line.
        assertEquals("Invalid card PIN", toast())
        check("", "123")
        assertEquals("Invalid card number", toast())
    }
}
