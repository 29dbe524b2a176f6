/*
 * Drives the phone code screen. open stores an id, a phone and the logged-in flag, builds the
 * activity, and waits until the countdown appears or a toast reports how the code request went.
 * Tests read the issued code from TransitServer.lastOtp and shorten the countdown by writing the
 * activity's count field. They then check navigation, stored preference flags and OneSignal tags.
 * stopTimer destroys any activity still alive, so its timer cannot run into the next test.
 */
package com.velvovo.psbscustomer.activity

import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper.getMainLooper
import android.view.View
import com.onesignal.OneSignal
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.enterCode
import com.velvovo.psbscustomer.next
import com.velvovo.psbscustomer.press
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import transit.TransitServer

class PhoneVerifyActivityTest : JobTest() {
    /**
     * controller and activity are set only by open, so every test must call open first, or
     * stopTimer fails on an uninitialised property.
     */
    lateinit var controller: ActivityController<PhoneVerifyActivity>
    lateinit var activity: PhoneVerifyActivity

    private fun open(userId: String) {
        prefUtil.addId(userId)
        prefUtil.addPhone("03111234567")
        prefUtil.addIsLoggedIn(true)
        controller = Robolectric.buildActivity(PhoneVerifyActivity::class.java).setup()
        activity = controller.get()
        // Either condition ends the wait, so the same helper serves both the sent-code case and
        // the refused-code case.
        waitFor { activity.binding.timerLayout.visibility == View.VISIBLE || toast() != null }
    }

    @After
    fun stopTimer() { if (!activity.isDestroyed) controller.destroy() }

    @Test
    fun sendsCodeCountsDownAndRightCodeOpensMap() {
        // Clearing the tags first means the userId tag asserted later can only come from this
        // run's verification.
        OneSignal.getTags().clear()
        open("2")
        waitFor { activity.binding.timeView.text.toString() == "00:59" }
        activity.count = 1 // skips the rest of the minute; the timer ticks each second in real time
        waitFor("the countdown") { activity.binding.resendLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.timerLayout.visibility)
        activity.binding.resend.performClick()
        waitFor { activity.binding.timerLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.resendLayout.visibility)

        activity.enterCode(TransitServer.lastOtp("2"))
        assertEquals(MapActivity::class.java.name, next(activity).component!!.className)
        assertEquals(true, prefUtil.phoneVerified)
        assertEquals("03111234567", OneSignal.getTags()["userId"])

        controller.destroy()
        // After destroy, the count should stop changing. Sleeping 2.5 s covers two one-second
        // ticks, and allowing one decrement tolerates a tick that was already queued.
        val count = activity.count
        Thread.sleep(2_500)
        shadowOf(getMainLooper()).idle()
        assertTrue(activity.count >= count - 1) // at most the tick posted before destroy
    }

    @Test
    fun refusesIncompleteOrWrongCodeAndLogsOut() {
        open("2")
        activity.binding.pin1.setText("1")
        activity.binding.verifyBtn.performClick()
        assertEquals("Please fill all fields", toast())
        ShadowToast.reset()
        // Picks whichever of the two codes differs from the issued one, so the entry is wrong
        // whatever code was sent.
        activity.enterCode(if (TransitServer.lastOtp("2") == "0000") "1111" else "0000")
        waitFor { toast() != null }
        assertEquals("Invalid OTP, please try again", toast())
        assertEquals(false, prefUtil.phoneVerified)

        activity.binding.logout.performClick()
        // Confirms the logout dialog. Afterwards the logged-in flag must be false and the stored
        // id empty.
        press(BUTTON_POSITIVE)
        assertEquals(LoginActivity::class.java.name, next(activity).component!!.className)
        assertEquals(false, prefUtil.isLoggedIn)
        assertEquals("", prefUtil.id)
    }

    @Test
    fun refusedCodeRequestOffersResend() {
        open("999")
        assertEquals("Unable to send OTP please try again", toast())
        assertEquals(View.VISIBLE, activity.binding.resendLayout.visibility)
    }
}
