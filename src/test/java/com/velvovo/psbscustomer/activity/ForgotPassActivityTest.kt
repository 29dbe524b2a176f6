/*
 * Drives the password reset from start to finish. A phone number leads to the verify screen, the
 * code the server issued is entered, a new password is set, and the user lands on the map logged
 * in. A final login call through RequestManager checks that the server now accepts the new
 * password. A second test covers a badly formed number, refused locally before any request, and a
 * well-formed but unknown number, refused by the server.
 */
package com.velvovo.psbscustomer.activity

import android.view.View
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.enterCode
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.user.LoginRequest
import com.velvovo.psbscustomer.network.model.user.LoginResponse
import com.velvovo.psbscustomer.next
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import transit.TransitServer

class ForgotPassActivityTest : JobTest() {
    /**
     * Builds a fresh screen for each call, fills the phone field and taps submit. It returns the
     * activity so the caller can read the intent it started or whether it is finishing.
     */
    private fun submit(phone: String): ForgotPassActivity {
        val activity = Robolectric.buildActivity(ForgotPassActivity::class.java).setup().get()
        activity.binding.phone.editText!!.setText(phone)
        activity.binding.submitBtn.performClick()
        return activity
    }

    @Test
    fun resetsPasswordThroughCodeAndLogsIn() {
        val verify = Robolectric.buildActivity(PhoneVerifyActivity::class.java, next(submit("03001234567"))).setup().get()
        // The reset flag is set as soon as the phone is accepted and must be cleared again by the
        // end of the flow.
        assertEquals(true, prefUtil.isResetPass)
        // The verify screen hides its logout button during a reset.
        assertEquals(View.GONE, verify.binding.logout.visibility)
        // Waits until the server has issued a code for user 1 before reading it.
        waitFor { TransitServer.lastOtp("1") != null }
        verify.enterCode(TransitServer.lastOtp("1"))
        val reset = Robolectric.buildActivity(ResetPassActivity::class.java, next(verify)).setup().get()
        // Cancels the verify screen's timer so that it stops running once this test is over.
        verify.timer.cancel()

        reset.binding.password.editText!!.setText("newpass99")
        reset.binding.confPassword.editText!!.setText("newpass99")
        reset.binding.submitBtn.performClick()
        // Matching passwords open the map, log the user in and clear the reset flag.
        assertEquals(MapActivity::class.java.name, next(reset).component!!.className)
        assertEquals(true, prefUtil.isLoggedIn)
        assertEquals(false, prefUtil.isResetPass)
        assertEquals("1", prefUtil.id)

        // The callback writes this value and the wait below reads it.
        var success: Int? = null
        RequestManager().login(LoginRequest().apply { phone = "03001234567"; password = "newpass99" }, object : RESTCallback {
            override fun onSuccess(response: Any?) { success = (response as LoginResponse).success }
            override fun onFailure(errormessage: String?) {}
        })
        waitFor { success != null }
        // A success value of 1 shows that the server took the new password.
        assertEquals(1, success)
    }

    @Test
    fun refusesBadOrUnknownPhone() {
        submit("0300123")
        // "0300123" is too short for the 03xxxxxxxxx pattern, so the check fails locally and no
        // request is made; the alert ends the line with a blank line.
        assertEquals("- Phone Number format should be 03xxxxxxxxx\n\n", dialogMessage())
        val activity = submit("03009999999")
        // The server's refusal comes later, and waiting on its first word keeps the format alert
        // from the previous call from matching.
        waitFor { dialogMessage()?.startsWith("This") == true }
        assertEquals("This phone number is not registered, please input a registered phone number or try signing up.",
            dialogMessage())
        // A refused number leaves the screen open so the user can try again.
        assertEquals(false, activity.isFinishing)
    }
}
