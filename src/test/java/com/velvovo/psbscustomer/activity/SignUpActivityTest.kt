/*
 * Checks sign-up. Valid input must open phone verification and save the returned id with the
 * entered name and phone. Input errors must be gathered into one alert. A sign-up the server
 * refuses must show a toast and keep the screen open.
 */
package com.velvovo.psbscustomer.activity

import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.next
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class SignUpActivityTest : JobTest() {
    private fun signUp(name: String, phone: String, password: String): SignUpActivity {
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        activity.binding.fullName.editText!!.setText(name)
        activity.binding.phone.editText!!.setText(phone)
        activity.binding.password.editText!!.setText(password)
        activity.binding.signupBtn.performClick()
        return activity
    }

    @Test
    fun registersAndOpensPhoneVerification() {
        val activity = signUp("Omar Ali", "03211234567", "password1")
        assertEquals(PhoneVerifyActivity::class.java.name, next(activity).component!!.className)
        // The id comes from the test server's reply, since no id is typed on this screen.
        assertEquals("1000", prefUtil.id)
        assertEquals("Omar Ali", prefUtil.name)
        assertEquals("03211234567", prefUtil.phone)
    }

    @Test
    fun listsEveryInputProblemInOneAlert() {
        // A ten-digit number without the leading 0, plus an empty password, gives two messages. A
        // blank line follows the phone message.
        signUp("Omar Ali", "3211234567", "")
        assertEquals("- Phone Number format should be 03xxxxxxxxx\n\n- Password should not be less than 8 characters\n",
            dialogMessage())
        signUp("Omar Ali", "03211234567", "pass123")
        assertEquals("- Password should not be less than 8 characters\n", dialogMessage())
    }

    @Test
    fun refusedSignUpShowsToast() {
        // Unlike the first test, this name and phone are refused by the test server, so no
        // navigation happens.
        val activity = signUp("Ali Raza", "03001234567", "password1")
        waitFor { toast() != null }
        assertEquals("Unable to register user, please try again.", toast())
        assertEquals(false, activity.isFinishing)
    }
}
