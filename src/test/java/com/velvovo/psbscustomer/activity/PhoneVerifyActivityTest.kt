package com.velvovo.psbscustomer.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.onesignal.OneSignal
import com.velvovo.psbscustomer.JobTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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

    private fun enter(code: String) {
        listOf(activity.binding.pin1, activity.binding.pin2, activity.binding.pin3, activity.binding.pin4)
            .forEachIndexed { i, pin -> pin.setText(code.substring(i, i + 1)) }
        activity.binding.verifyBtn.performClick()
    }

    @After
    fun stopTimer() = activity.timer.cancel() // the app never stops it

    @Test
    fun sendsCodeCountsDownAndRightCodeOpensMap() {
        OneSignal.getTags().clear()
        open("2")
        waitFor { activity.binding.timeView.text.toString() == "00:59" }
        activity.count = 1 // skips the rest of the minute
        Thread.sleep(2100)
        waitFor { activity.binding.resendLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.timerLayout.visibility)
        activity.binding.resend.performClick()
        waitFor { activity.binding.timerLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.resendLayout.visibility)

        enter(TransitServer.lastOtp("2"))
        waitFor { activity.isFinishing }
        assertEquals(MapActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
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
        enter(if (TransitServer.lastOtp("2") == "0000") "1111" else "0000")
        waitFor { toast() != null }
        assertEquals("Invalid OTP, please try again", toast())
        assertEquals(false, prefUtil.phoneVerified)

        activity.binding.logout.performClick()
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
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
