/*
 * Checks login. Valid credentials save the user in prefUtil and open either the map or phone
 * verification, depending on whether the phone is verified. A verified login sets the OneSignal
 * userId tag and an unverified one does not. Input problems are gathered into one alert, and a
 * wrong password comes back from the server as a toast while the screen stays open.
 */
package com.velvovo.psbscustomer.activity

import com.onesignal.OneSignal
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.next
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class LoginActivityTest : JobTest() {
    private fun logIn(phone: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.phone.editText!!.setText(phone)
        activity.binding.password.editText!!.setText(password)
        activity.binding.loginBtn.performClick()
        return activity
    }

    /**
     * Returns the class name of the screen the login activity started next.
     */
    private fun opened(activity: LoginActivity) = next(activity).component!!.className

    @Test
    fun opensTheMapOrVerificationByTheUsersState() {
        // Clears the tags so the userId check reads only what this login set.
        OneSignal.getTags().clear()
        assertEquals(MapActivity::class.java.name, opened(logIn("03001234567", "secret123")))
        assertEquals(true, prefUtil.isLoggedIn)
        assertEquals(true, prefUtil.phoneVerified)
        assertEquals("1", prefUtil.id)
        assertEquals("Ali Raza", prefUtil.name)
        assertEquals("ali@example.com", prefUtil.email)
        // A verified login tags the push user with the phone number as userId.
        assertEquals("03001234567", OneSignal.getTags()["userId"])

        OneSignal.getTags().clear()
        // Phone 03111234567 logs in but is unverified, so the verification screen opens and no
        // userId tag is set.
        assertEquals(PhoneVerifyActivity::class.java.name, opened(logIn("03111234567", "secret456")))
        assertEquals(false, prefUtil.phoneVerified)
        assertEquals(null, OneSignal.getTags()["userId"])
    }

    @Test
    fun listsEveryInputProblemInOneAlertAndRefusesAWrongPassword() {
        logIn("0300123456", "")
        // Both problems appear in one alert: each line starts with "- " and the phone line is
        // followed by a blank line.
        assertEquals("- Phone Number format should be 03xxxxxxxxx\n\n- Password should not be less than 8 characters\n",
            dialogMessage())

        val activity = logIn("03001234567", "wrong-password")
        // The refusal arrives asynchronously, so the test waits for any toast and then checks its
        // text.
        waitFor { toast() != null }
        assertEquals("Invalid phone or password.", toast())
        assertEquals(false, activity.isFinishing)
    }
}
