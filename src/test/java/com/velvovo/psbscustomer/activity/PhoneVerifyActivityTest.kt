package com.velvovo.psbscustomer.activity

import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import com.onesignal.OneSignal
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.enterCode
import com.velvovo.psbscustomer.next
import com.velvovo.psbscustomer.press
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import transit.TransitServer

class PhoneVerifyActivityTest : JobTest() {
    lateinit var activity: PhoneVerifyActivity

    private fun open(userId: String) {
        prefUtil.addId(userId)
        prefUtil.addPhone("03111234567")
        prefUtil.addIsLoggedIn(true)
        activity = Robolectric.buildActivity(PhoneVerifyActivity::class.java).setup().get()
        waitFor { activity.binding.timerLayout.visibility == View.VISIBLE || toast() != null }
    }

    @After
    fun stopTimer() { if (::activity.isInitialized) activity.timer.cancel() } // the app never stops it

    @Test
    fun sendsCodeCountsDownAndRightCodeOpensMap() {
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
    }

    @Test
    fun refusesIncompleteOrWrongCodeAndLogsOut() {
        open("2")
        activity.binding.pin1.setText("1")
        activity.binding.verifyBtn.performClick()
        assertEquals("Please fill all fields", toast())
        ShadowToast.reset()
        activity.enterCode(if (TransitServer.lastOtp("2") == "0000") "1111" else "0000")
        waitFor { toast() != null }
        assertEquals("Invalid OTP, please try again", toast())
        assertEquals(false, prefUtil.phoneVerified)

        activity.binding.logout.performClick()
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
