/*
 * Checks where the splash leads after its timer. With no login it shows the login, sign-up and
 * guest buttons. A logged-in user goes to the map if the phone is verified, and to phone
 * verification otherwise.
 */
package com.velvovo.psbscustomer.activity

import android.view.View
import com.velvovo.psbscustomer.JobTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SplashActivityTest : JobTest() {
    /** Launches the splash and waits out its 3 s timer (real time). */
    private fun launch(): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Either outcome ends the wait. Finishing means the splash navigated away; the visible
        // layout means it stayed to offer a choice.
        waitFor("the splash timer") { activity.isFinishing || activity.binding.accountLayout.visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun offersTheChoiceWhenLoggedOutAndRoutesLoggedInUsersByVerification() {
        val activity = launch()
        assertEquals(View.VISIBLE, activity.binding.accountLayout.visibility)
        assertEquals("Login", activity.binding.loginBtn.text.toString())
        assertEquals("Sign up", activity.binding.signupBtn.text.toString())
        assertEquals("Proceed as Guest", activity.binding.guestBtn.text.toString())

        // Each launch builds a new activity, so the preferences set here are read by that launch.
        prefUtil.addIsLoggedIn(true)
        prefUtil.addPhoneVerified(true)
        assertEquals(MapActivity::class.java.name, shadowOf(launch()).nextStartedActivity.component!!.className)
        prefUtil.addPhoneVerified(false)
        assertEquals(PhoneVerifyActivity::class.java.name, shadowOf(launch()).nextStartedActivity.component!!.className)
    }
}
